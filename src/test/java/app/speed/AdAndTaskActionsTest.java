/*
 * Runs ActionRunnable and TaskRunnable synchronously with each kind and checks the effect on the
 * object handed in. Ad kinds must report a price, invoke callbacks and drop ads with their
 * listeners. Task kinds must perform, dispose, load, pause, focus or run their targets.
 */
package app.speed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import ads.BiddingAd;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.lxj.xpopup.impl.InputConfirmPopupView;

import flc.ast.PendingAction;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import ksads.KsFullVideoLoader;
import ksads.KsInterstitialLoader;
import ksads.KsMainThreadCallback;
import ksads.KsNativeLoader;
import ksads.KsPendingCallback;
import ksads.KsRewardVideoLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdAndTaskActionsTest {

    @Test
    public void adKindsNotifyInvokeAndDropTheirAds() {
        BiddingAd bid = new BiddingAd(12.9);
        new ActionRunnable(bid, 9).run();
        // Kind 9 is expected to pass the bid on as a whole number, so 12.9 becomes 12.
        assertEquals(12, bid.sdkAd.winPrice);

        int[] invoked = new int[1];
        new ActionRunnable(new KsMainThreadCallback(() -> invoked[0]++), 10).run();
        new ActionRunnable(new KsPendingCallback(() -> invoked[0]++), 11).run();
        // Kinds 10 and 11 must each invoke their callback exactly once.
        assertEquals(2, invoked[0]);

        KsNativeLoader nativeLoader = new KsNativeLoader();
        KsNativeAd nativeAd = nativeLoader.nativeAd = new KsNativeAd();
        KsFullVideoLoader fullVideoLoader = new KsFullVideoLoader();
        KsFullScreenVideoAd fullVideoAd = fullVideoLoader.fullScreenVideoAd = new KsFullScreenVideoAd();
        KsInterstitialLoader interstitialLoader = new KsInterstitialLoader();
        KsInterstitialAd interstitialAd = interstitialLoader.interstitialAd = new KsInterstitialAd();
        KsRewardVideoLoader rewardLoader = new KsRewardVideoLoader();
        KsRewardVideoAd rewardAd = rewardLoader.rewardVideoAd = new KsRewardVideoAd();
        // One shared listener set on every ad lets the asserts show it was cleared, not merely
        // never set.
        Object listener = new Object();
        nativeAd.setVideoPlayListener(listener);
        fullVideoAd.setFullScreenVideoAdInteractionListener(listener);
        interstitialAd.setAdInteractionListener(listener);
        rewardAd.setRewardAdInteractionListener(listener);
        Object[] loaders = {nativeLoader, fullVideoLoader, interstitialLoader, rewardLoader};
        // The second round runs on loaders whose ads are already gone, so each kind must cope with
        // a null ad. Across all eight runs, exactly two entries must be logged under "TMe".
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < loaders.length; i++) {
                // Loader i gets kind 12 + i: native 12, full-screen video 13, interstitial 14,
                // reward video 15.
                new ActionRunnable(loaders[i], 12 + i).run();
            }
        }
        assertNull(nativeLoader.nativeAd);
        assertNull(nativeAd.videoPlayListener);
        assertNull(fullVideoLoader.fullScreenVideoAd);
        assertNull(fullVideoAd.fullScreenVideoAdInteractionListener);
        assertNull(interstitialLoader.interstitialAd);
        assertNull(interstitialAd.adInteractionListener);
        assertNull(rewardLoader.rewardVideoAd);
        assertNull(rewardAd.rewardAdInteractionListener);
        assertEquals(2, ShadowLog.getLogsForTag("TMe").size());
    }

    @Test
    public void taskKindsReachTheirTargets() {
        int[] performed = new int[1];
        new TaskRunnable((PendingAction) () -> performed[0]++, 3).run();
        // The boolean constructor must also perform the action, which brings the count to 2.
        new TaskRunnable(() -> performed[0]++, true).run();
        assertEquals(2, performed[0]);

        boolean[] released = new boolean[1];
        // Under Robolectric the test thread is the main thread, so onDispose runs at once instead
        // of being posted.
        new TaskRunnable(new MainThreadDisposable() {
            @Override
            public void onDispose() {
                released[0] = true;
            }
        }, 2).run();
        assertTrue(released[0]);

        Disposable disposable = Disposable.empty();
        new TaskRunnable(disposable, 8).run();
        assertTrue(disposable.isDisposed());

        BaseLoadMoreModule module = new BaseLoadMoreModule();
        new TaskRunnable(module, 4).run();
        assertTrue(module.loading);

        ProcessLifecycleOwner owner = new ProcessLifecycleOwner();
        new TaskRunnable(owner, 5).run();
        assertTrue(owner.paused && owner.stopped);

        Application app = RuntimeEnvironment.getApplication();
        InputConfirmPopupView popup = new InputConfirmPopupView(app);
        new TaskRunnable(popup, 6).run();
        assertTrue(popup.et_input.isFocused());

        boolean[] ran = new boolean[1];
        // The cast makes the lambda a Runnable, the type kind 7 is given here.
        new TaskRunnable((Runnable) () -> ran[0] = true, 7).run();
        assertTrue(ran[0]);
    }
}
