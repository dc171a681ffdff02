/*
 * Exercises the speed screen end to end with a fed traffic counter. It covers the speed text and
 * gauge after one second and their freeze after the view is destroyed, the level mapping for given
 * speeds and the measured delay. It also covers the gauge clamp, the indicator setup and the
 * filler screens' layouts.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.TrafficStats;
import android.os.Handler;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.speed.SpeedMonitor;

import flc.ast.databinding.FragmentSpeedBinding;
import flc.ast.fragment.SpeedFragment;
import flc.ast.view.CircleGradientProgressBar;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTrafficStats;

import padding.app.core.ui.filler.FirstFillerActivity;
import padding.app.core.ui.filler.SecondFillerActivity;
import padding.app.core.ui.filler.ThirdFillerActivity;

@RunWith(RobolectricTestRunner.class)
public class SpeedFragmentTest {

    private static final int MB = 1024 * 1024;

    private static FragmentSpeedBinding binding(Activity activity) {
        return ((SpeedFragment) activity.getFragmentManager().findFragmentById(android.R.id.content)).mDataBinding;
    }

    @Test
    public void showsSpeedFromFedTrafficUntilTheViewGoes() throws Exception {
        // Set before setup, so the fragment's baseline is 10 MB.
        ShadowTrafficStats.setTotalRxBytes(10 * MB);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentSpeedBinding binding = binding(controller.get());

        ShadowTrafficStats.setTotalRxBytes(13 * MB);
        Thread.sleep(1000);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // 3 MB over a little more than the second slept.
        float speed = Float.parseFloat(binding.tvSpeed.getText().toString().replace(" MB/s", ""));
        // Example: 3 MB over about 1.05 s is about 2.86 MB/s, inside the accepted range.
        assertTrue("speed " + speed, speed > 2f && speed <= 3f);
        // For a speed this low the level is a tenth of it, so 2.86 MB/s gives 0.286.
        assertEquals(speed / 10f, binding.progressBar.progress, 0.01f);

        // After destruction, a 100 MB jump and two more seconds must leave the gauge where it was,
        // showing that updates stopped.
        controller.pause().stop().destroy();
        ShadowTrafficStats.setTotalRxBytes(100 * MB);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(speed / 10f, binding.progressBar.progress, 0.01f);
    }

    @Test
    public void levelScalesByRange() {
        float[] level = new float[1];
        SpeedMonitor monitor = new SpeedMonitor(new Handler(getMainLooper()));
        monitor.listener = (mb, scaled) -> level[0] = scaled;
        monitor.running = true;
        // Pairs of speed in MB/s and expected level: 60 gives 12, 20 gives about 6.67, 5 gives
        // 0.5.
        float[][] speedAndLevel = {{60, 12}, {20, 20 / 3f}, {5, 0.5f}};
        for (float[] expected : speedAndLevel) {
            // A baseline exactly expected[0] MB behind the current total, set one second back,
            // makes one run see that speed.
            monitor.rxBytes = TrafficStats.getTotalRxBytes() - (long) (expected[0] * MB);
            monitor.lastTimeMillis = System.currentTimeMillis() - 1000;
            monitor.updateTask.run();
            // The tolerance is 1% of the expected level.
            assertEquals(expected[1], level[0], expected[1] * 0.01f);
        }
    }

    @Test
    public void showsDelayMeasuredAgainstThisMachine() throws Exception {
        FragmentSpeedBinding binding = binding(Robolectric.setupActivity(MainActivity.class));
        // Polls up to 300 times at 50 ms, about 15 s, while the text is still "--", idling the
        // main looper so a posted result can land.
        for (int i = 0; i < 300 && binding.tvDelay.getText().toString().equals("--"); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // No reply at all would show 0.00.
        String delay = binding.tvDelay.getText().toString();
        assertTrue(delay, delay.matches("\\d+\\.\\d\\d") && Float.parseFloat(delay) > 0);
    }

    @Test
    public void gaugeClampsAndTurnsItsIndicator() {
        FragmentSpeedBinding binding = binding(Robolectric.setupActivity(MainActivity.class));
        ImageView indicator = binding.ivIndicator;
        assertTrue(indicator.getHeight() > 0);
        // The indicator pivots at its horizontal centre and 90% of the way down its height.
        assertEquals(indicator.getWidth() / 2f, indicator.getPivotX(), 0.01f);
        assertEquals(indicator.getHeight() * 0.9f, indicator.getPivotY(), 0.01f);

        CircleGradientProgressBar gauge = binding.progressBar;
        // 150 is over the top, so progress is clamped to 100 and the angle to 135, and the
        // indicator gets an animation.
        gauge.setProgress(150);
        assertEquals(100f, gauge.progress, 0f);
        assertEquals(135f, gauge.lastAngle, 0f);
        assertTrue(indicator.getAnimation() != null);
    }

    @Test
    public void fillerScreensOpenWithTheirLayouts() {
        Class<?>[] fillers = {FirstFillerActivity.class, SecondFillerActivity.class, ThirdFillerActivity.class};
        for (int i = 0; i < fillers.length; i++) {
            @SuppressWarnings("unchecked")
            ViewGroup content = Robolectric.setupActivity((Class<Activity>) fillers[i]).findViewById(android.R.id.content);
            // Layout ids are expected to be consecutive in filler order.
            assertEquals(2131558551 + i, content.getChildAt(0).getSourceLayoutResId());
        }
    }
}
