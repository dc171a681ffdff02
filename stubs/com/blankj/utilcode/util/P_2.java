/*
 * Stand-in for the utility library's toast helper: a toast, its settings and its view.
 */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.Toast;

public abstract class P_2 {

    public final Toast a;

    public final U_2 b;

    public View c;

    P_2(U_2 b) {
        this.b = b;
        this.a = new Toast(i_2.o());
    }

    /** Puts the helper's view on the toast. */
    public void c() {
        a.setView(c);
    }

    /** Shows the toast. */
    public abstract void d();

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }
}
