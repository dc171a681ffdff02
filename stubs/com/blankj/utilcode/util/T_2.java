/*
 * Stand-in for the utility library's system toast helper.
 */
package com.blankj.utilcode.util;

public final class T_2 extends P_2 {

    public T_2(U_2 b) {
        super(b);
    }

    @Override
    public void d() {
        a.show();
    }
}
