/*
 * Starts MainActivity under Robolectric with a fed traffic counter and steps through five seconds
 * of 3 MB each, printing the speed text, gauge progress and delay text. It then opens each filler
 * activity and prints its layout resource id. It asserts nothing; the output is for reading.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import flc.ast.databinding.FragmentSpeedBinding;
import flc.ast.fragment.SpeedFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTrafficStats;

import padding.app.core.ui.filler.FirstFillerActivity;
import padding.app.core.ui.filler.SecondFillerActivity;
import padding.app.core.ui.filler.ThirdFillerActivity;

/**
 * Starts the app in Robolectric, its host here, and prints what its screens show. Not a test: run
 * it by name (see README).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeedExample {

    @Test
    public void run() throws Exception {
        // Starting total of 50 MB; only the increases affect the speed.
        int rxBytes = 50 * 1024 * 1024;
        ShadowTrafficStats.setTotalRxBytes(rxBytes);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        SpeedFragment fragment = (SpeedFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        FragmentSpeedBinding binding = fragment.mDataBinding;
        for (int second = 1; second <= 5; second++) {
            // The device receives 3 MB each second.
            rxBytes += 3 * 1024 * 1024;
            ShadowTrafficStats.setTotalRxBytes(rxBytes);
            // Sleeping lets real time pass for the monitor's clock, and idling the looper by a
            // second runs the update posted for it.
            Thread.sleep(1000);
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.printf("second %d: speed %s, gauge progress %.2f, delay %s ms%n", second,
                    binding.tvSpeed.getText(), binding.progressBar.progress, binding.tvDelay.getText());
        }
        for (Class<? extends Activity> filler : new Class[]{FirstFillerActivity.class, SecondFillerActivity.class, ThirdFillerActivity.class}) {
            ViewGroup content = Robolectric.setupActivity(filler).findViewById(android.R.id.content);
            // getSourceLayoutResId gives the layout resource the content's first child was
            // inflated from.
            System.out.printf("%s: layout %d%n", filler.getSimpleName(), content.getChildAt(0).getSourceLayoutResId());
        }
    }
}
