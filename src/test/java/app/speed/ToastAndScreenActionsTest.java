/*
 * Checks the ActionRunnable kinds that show toasts, run a phone-code countdown, finish activities,
 * enable a view and register a layout listener. Where timing matters, the test advances the main
 * looper.
 */
package app.speed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.U_2;
import com.hjq.bar.TitleBar;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import flc.ast.R;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import ui.ActivityHolder;

@RunWith(RobolectricTestRunner.class)
public class ToastAndScreenActionsTest {

    @After
    public void clearIcons() {
        // This array is reached through classes and outlives a test, so an icon set in one test
        // must be cleared before the next.
        Arrays.fill(U_2.b.a, null);
    }

    private static String message(View toastView) {
        // Toasts are read through the platform's message id, whichever layout wraps it.
        return ((TextView) toastView.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void toastShowsTheMessage() {
        // The String constructor shows a toast directly, with no kind.
        new ActionRunnable("Saved").run();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("Saved", message(ShadowToast.getLatestToast().getView()));
    }

    @Test
    public void toastWithAnIconShowsIt() {
        ColorDrawable icon = new ColorDrawable(0xFF1E88E5);
        // The test expects the drawable in slot 1 to become the top icon's background, with the
        // left icon hidden.
        U_2.b.a[1] = icon;
        new ActionRunnable("Copied").run();
        View toastView = ShadowToast.getLatestToast().getView();
        assertEquals("Copied", message(toastView));
        assertSame(icon, toastView.findViewById(R.id.topIconIv).getBackground());
        assertEquals(View.VISIBLE, toastView.findViewById(R.id.topIconIv).getVisibility());
        assertEquals(View.GONE, toastView.findViewById(R.id.leftIconIv).getVisibility());
    }

    @Test
    public void windowToastIsShownThenRemoved() {
        // With overlay permission granted, the toast is expected as an overlay window view instead
        // of an ordinary toast.
        ShadowSettings.setCanDrawOverlays(true);
        new ActionRunnable("Over").run();
        ShadowWindowManagerImpl windowManager = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(Context.WINDOW_SERVICE));
        List<View> views = windowManager.getViews();
        assertEquals(1, views.size());
        assertEquals("Over", message(views.get(0)));
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, ((WindowManager.LayoutParams) views.get(0).getLayoutParams()).type);
        // Two seconds of looper time must be enough for the window toast to be taken down.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(windowManager.getViews().isEmpty());
    }

    @Test
    public void phoneCodeCountdownStepsAndEnds() {
        Activity host = Robolectric.setupActivity(Activity.class);
        BasePhoneCodeFragment fragment = new BasePhoneCodeFragment();
        host.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView codeView = BasePhoneCodeFragment.getCodeView(fragment);
        codeView.setEnabled(false);
        // Example: starting at 2, one run shows "Get code 1" and keeps the view disabled; one
        // second later the text is "Get code " with no number and the view is enabled again.
        BasePhoneCodeFragment.setCountdownSeconds(fragment, 2);

        new ActionRunnable(fragment, 8).run();
        assertEquals("Get code 1", codeView.getText().toString());
        assertFalse(codeView.isEnabled());

        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Get code ", codeView.getText().toString());
        assertTrue(codeView.isEnabled());
        // Five more seconds must leave the count at 0, not below.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, BasePhoneCodeFragment.getCountdownSeconds(fragment));
    }

    @Test
    public void finishesEnablesAndRegistersAgain() {
        Activity pay = Robolectric.setupActivity(H5PayActivity.class);
        Activity plain = Robolectric.setupActivity(Activity.class);
        Activity held = Robolectric.setupActivity(Activity.class);
        // Kinds 1, 16 and 18 must each finish their activity; kind 18 reaches it through the
        // holder.
        new ActionRunnable(pay, 1).run();
        new ActionRunnable(plain, 16).run();
        new ActionRunnable(new ActivityHolder(held), 18).run();
        assertTrue(pay.isFinishing() && plain.isFinishing() && held.isFinishing());

        View button = new View(plain);
        button.setEnabled(false);
        new ActionRunnable(button, 19).run();
        assertTrue(button.isEnabled());

        int[] layoutChanges = new int[1];
        // The override counts calls, so kind 2 must register the title bar as its own
        // layout-change listener.
        TitleBar titleBar = new TitleBar(plain) {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                layoutChanges[0]++;
            }
        };
        new ActionRunnable(titleBar, 2).run();
        // Laying out from zero size to 100 by 40 is one change, so exactly one call is expected.
        titleBar.layout(0, 0, 100, 40);
        assertEquals(1, layoutChanges[0]);
    }
}
