/*
 * Stand-in for the title bar library's bar: a view that listens to its own layout changes, once
 * for each time it is registered.
 */
package com.hjq.bar;

import android.content.Context;
import android.view.View;

public class TitleBar extends View implements View.OnLayoutChangeListener {

    public TitleBar(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
                               int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
    }
}
