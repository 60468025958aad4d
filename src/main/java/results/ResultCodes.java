package results;

/**
 * The request code of the activity results that the app asks for through its result callbacks.
 */
public final class ResultCodes {
    public static final int REQUEST_CODE = 0;

    private ResultCodes() {
    }
}
