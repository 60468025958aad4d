package logging;

/**
 * The process-wide logger that storage.Singletons builds once; its callers only create it.
 */
public final class Logger {
}
