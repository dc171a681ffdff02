/*
 * Stand-in for the utility library's toast settings: the icons to show around the message.
 */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class U_2 {

    /** The default settings. */
    public static U_2 b = new U_2();

    /** The helper of the toast shown last. */
    public static WeakReference<P_2> c;

    /** Left, top, right and bottom icon. */
    public final Drawable[] a = new Drawable[4];
}
