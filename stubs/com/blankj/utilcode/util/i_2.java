/*
 * Stand-in for the utility library's application holder.
 */
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class i_2 {

    private i_2() {
    }

    public static Application o() {
        return ActivityThread.currentApplication();
    }
}
