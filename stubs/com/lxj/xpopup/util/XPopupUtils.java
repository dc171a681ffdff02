/*
 * Stand-in for the popup library's utilities.
 */
package com.lxj.xpopup.util;

public final class XPopupUtils {

    private XPopupUtils() {
    }

    public static void a(Runnable runnable) {
        runnable.run();
    }
}
