/*
 * Stand-in for the utility library's thread helper: runs a Runnable on the main thread.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class M_2 {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private M_2() {
    }

    public static void a(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}
