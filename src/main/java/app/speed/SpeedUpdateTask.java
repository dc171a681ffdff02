package app.speed;

import com.stark.usersysui.lib.base.BaseCallback;

import flc.ast.databinding.FragmentSpeedBinding;
import flc.ast.fragment.SpeedFragment;

import java.util.Locale;

/**
 * Shows the average delay on the speed fragment and schedules the next measurement.
 */
public final class SpeedUpdateTask implements Runnable {

    public final BaseCallback holder;
    public final float speed;

    public SpeedUpdateTask(BaseCallback holder, float speed, float lossRate, float jitter) {
        this.holder = holder;
        this.speed = speed;
    }

    @Override
    public final void run() {
        // Expects holder.target to be the ActionRunnable whose target is the SpeedFragment;
        // reposting it starts another measurement.
        ActionRunnable speedUpdateRunnable = (ActionRunnable) holder.target;
        Object target = speedUpdateRunnable.target;
        SpeedFragment fragment = (SpeedFragment) target;
        // The fragment may be detached by the time this runs on the main thread, so its views are
        // left alone.
        if (!fragment.isAdded()) return;
        ((FragmentSpeedBinding) fragment.mDataBinding).tvDelay.setText(speed < 0 ? "0.00" : String.format(Locale.US, "%.2f", (speed)));
        // Measure again in 30 seconds
        SpeedFragment.getHandler(fragment).postDelayed(speedUpdateRunnable,0x7530);
    }
}
