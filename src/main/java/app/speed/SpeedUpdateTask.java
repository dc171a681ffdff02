/*
 * Shows a finished ping measurement on the main thread: the average delay with two decimals, or
 * 0.00 when no reply arrived, and then schedules the measuring runnable again after 30 seconds.
 */
package app.speed;

import com.stark.usersysui.lib.base.BaseCallback;

import flc.ast.fragment.SpeedFragment;

import java.util.Locale;

public final class SpeedUpdateTask implements Runnable {

    public final BaseCallback holder;
    public final float avgDelay;

    public SpeedUpdateTask(BaseCallback holder, float avgDelay, float lossRate, float jitter) {
        this.holder = holder;
        this.avgDelay = avgDelay;
    }

    @Override
    public final void run() {
        ActionRunnable delayMeasurement = (ActionRunnable) holder.target;
        SpeedFragment fragment = (SpeedFragment) delayMeasurement.target;
        // Returns without reposting once the fragment is detached, which ends the measurement
        // cycle.
        if (!fragment.isAdded()) return;
        fragment.mDataBinding.tvDelay.setText(avgDelay < 0 ? "0.00" : String.format(Locale.US, "%.2f", avgDelay));
        // Measure again in 30 seconds
        SpeedFragment.getHandler(fragment).postDelayed(delayMeasurement, 30000);
    }
}
