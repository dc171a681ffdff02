/*
 * Stand-in for the utility library's toast task: kind 1 cancels the toast in U_2.c.
 */
package com.blankj.utilcode.util;

public final class a implements Runnable {

    private final int kind;

    public a(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1 && U_2.c != null) {
            P_2 helper = U_2.c.get();
            if (helper != null) {
                helper.a();
            }
        }
    }
}
