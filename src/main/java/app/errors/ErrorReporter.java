package app.errors;

import android.util.Log;

import app.core.RequestContext;

/**
 * Reports throwables to the error log.
 */
public final class ErrorReporter {
    /**
     * Private so the class is never instantiated; report is static.
     */
    private ErrorReporter() {
    }

    /**
     * Package-private, so only classes in app.errors can report. A null context prints as "null".
     */
    static void report(Throwable e, RequestContext context) {
        Log.e("ErrorReporter", "Error in " + context, e);
    }
}
