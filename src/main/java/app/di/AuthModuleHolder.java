package app.di;

/**
 * Holds the auth module, which is built once when this class is initialised.
 */
public final class AuthModuleHolder {
    public static final sj.a_2 authModule = a2.a_2.B(AuthModule.INSTANCE);
}
