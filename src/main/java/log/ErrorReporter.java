/*
 * Static logger that sends a throwable, with its stack trace, to the error log under one fixed
 * tag.
 */
package log;

import android.util.Log;

/**
 * Logs failures that must not reach the thread they happened on.
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e(TAG, "task failed", error);
    }
}
