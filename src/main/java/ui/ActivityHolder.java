/*
 * Immutable carrier of one Activity reference, fixed at construction.
 */
package ui;

import android.app.Activity;

/**
 * Holds the activity that ActionRunnable kind 18 finishes.
 */
public final class ActivityHolder {

    public final Activity activity;

    public ActivityHolder(Activity activity) {
        this.activity = activity;
    }
}
