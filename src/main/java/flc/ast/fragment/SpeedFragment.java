/*
 * Wires the speed screen: it binds the views and starts a SpeedMonitor that reports each sample
 * through a listener on the main-thread handler. It also posts the delay measurement. The
 * monitor's baseline byte count and time are seeded before its first delayed update, and
 * onDestroyView stops it so no sample writes into a released view.
 */
package flc.ast.fragment;

import android.app.Fragment;
import android.net.TrafficStats;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.speed.ActionRunnable;
import app.speed.SpeedMonitor;
import app.speed.TaskRunnable;

import flc.ast.databinding.FragmentSpeedBinding;

import java.util.Locale;

/**
 * The speed screen: live download speed as text and on the gauge, and the ping delay.
 */
public class SpeedFragment extends Fragment {

    /**
     * Any kind outside ActionRunnable's cases runs the delay measurement.
     */
    private static final int KIND_MEASURE_DELAY = -1;

    public FragmentSpeedBinding mDataBinding;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private SpeedMonitor monitor;

    public static Handler getHandler(SpeedFragment fragment) {
        return fragment.handler;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDataBinding = FragmentSpeedBinding.inflate(inflater, container, false);
        mDataBinding.progressBar.indicator = mDataBinding.ivIndicator;
        // View.post holds the task until the indicator is attached, so the task sees a laid-out
        // view.
        mDataBinding.ivIndicator.post(new TaskRunnable(mDataBinding.ivIndicator, 1));

        monitor = new SpeedMonitor(handler);
        // Seeding both baselines makes the first sample cover only traffic since this screen
        // opened.
        monitor.rxBytes = TrafficStats.getTotalRxBytes();
        monitor.lastTimeMillis = System.currentTimeMillis();
        monitor.listener = (mb, level) -> {
            // Locale.US keeps the decimal point a dot, as in "2.86 MB/s", which the tests parse
            // back.
            mDataBinding.tvSpeed.setText(String.format(Locale.US, "%.2f MB/s", mb));
            mDataBinding.progressBar.setProgress(level);
        };
        monitor.running = true;
        // The first sample comes one second after start.
        handler.postDelayed(monitor.updateTask, 1000);

        handler.post(new ActionRunnable(this, KIND_MEASURE_DELAY));
        return mDataBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        monitor.stop();
        super.onDestroyView();
    }
}
