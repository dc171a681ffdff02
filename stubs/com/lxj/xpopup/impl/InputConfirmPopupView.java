/*
 * Stand-in for the popup library's input dialog: a view holding the input field.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

public class InputConfirmPopupView extends FrameLayout {

    public final EditText et_input;

    public InputConfirmPopupView(Context context) {
        super(context);
        et_input = new EditText(context);
        addView(et_input);
    }

    /** Focuses the input field. */
    public static void a(InputConfirmPopupView view) {
        view.et_input.requestFocus();
    }
}
