/*
 * Stand-in for the ad mediation SDK's log (an ad service, not rebuilt): writes to the Android log.
 */
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public final class MediationApiLog {

    private MediationApiLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
