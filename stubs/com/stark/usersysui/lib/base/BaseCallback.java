/*
 * Stand-in for the sign-in UI library's callback holder: the object a callback is for and its kind.
 */
package com.stark.usersysui.lib.base;

public class BaseCallback {

    public final Object target;

    public final int kind;

    public BaseCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
