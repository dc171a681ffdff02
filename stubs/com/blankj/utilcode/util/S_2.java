/*
 * Stand-in for the utility library's window toast helper: shows the view in its own window of the
 * given type and removes it after the toast's time.
 */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import app.speed.ActionRunnable;

public final class S_2 extends P_2 {

    private final int type;

    public S_2(int type) {
        this(U_2.b, type);
    }

    public S_2(U_2 b, int type) {
        super(b);
        this.type = type;
    }

    private static WindowManager windowManager() {
        return (WindowManager) i_2.o().getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void d() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT);
        windowManager().addView(c, params);
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 4),
                a.getDuration() == Toast.LENGTH_LONG ? 3500 : 2000);
    }

    /** Removes the view from its window, if it is still shown. */
    @Override
    public void a() {
        if (c != null && c.getParent() != null) {
            windowManager().removeViewImmediate(c);
        }
    }
}
