/*
 * Thin wrapper over android.util.Log. log writes at info level under either the fixed GameBusiness
 * tag or a given tag, debug and error use the caller's tag, and error also logs the throwable's
 * stack trace.
 */
package unnamed;

import android.util.Log;

/**
 * 日志, 写入 android.util.Log
 */
public final class Logger {

    private static final String TAG = "GameBusiness";

    private Logger() {
    }

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
