/*
 * Runs one of several deferred actions, picked by kind, against a target cast to the type that
 * kind needs. Kind 0 is a blocking ping measurement meant for a background thread; it computes the
 * average delay, loss rate and jitter and hands them to SpeedUpdateTask on the main looper. The
 * other kinds call through to their target, and any kind without its own case disposes the target.
 */
package app.speed;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.stark.nettool.lib.MtrInfo;
import com.stark.nettool.lib.NetAnalysisUtil;
import com.stark.usersysui.lib.base.BaseCallback;

import flc.ast.PendingAction;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;

import stats.FloatStats;

public final class TaskRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Always builds kind 3, which calls perform() on the action.
     */
    public TaskRunnable(PendingAction target, boolean flag) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Ping ten times, then report average delay, loss rate and jitter on the main thread
                BaseCallback holder = (BaseCallback) target;
                ArrayList<Float> delayList = new ArrayList<>();
                int totalSend = 0;
                int totalReceive = 0;
                for (int i = 0; i < 10; i++) {
                    // Sends one 56-byte ping per call to a fixed host; a null result adds nothing,
                    // and a reply with no packets received counts toward loss but adds no delay.
                    MtrInfo info = NetAnalysisUtil.ping("8.8.8.8", 1, 56);
                    if (info != null) {
                        totalSend += info.transmittedCount;
                        totalReceive += info.receivedCount;
                        if (info.receivedCount > 0) {
                            delayList.add(info.delayTime);
                        }
                    }
                }
                // -1 marks that no reply arrived, and SpeedUpdateTask shows that as 0.00.
                float avgDelay = delayList.isEmpty() ? -1 : FloatStats.average(delayList);
                // Percentage of packets lost: 10 sent and 8 received give (10 - 8) * 100 / 10 =
                // 20; -1 when nothing was sent.
                float lossRate = totalSend == 0 ? -1 : (totalSend - totalReceive) * 100f / totalSend;
                float jitter = 0;
                // Sample standard deviation, which needs at least two delays to avoid dividing by
                // zero: delays 10 and 20 have mean 15 and squared sum 50, so the jitter is sqrt(50
                // / 1), about 7.07.
                if (delayList.size() >= 2) {
                    float meanDelay = FloatStats.average(delayList);
                    float sum = 0;
                    for (float delay : delayList) {
                        sum += Math.pow(delay - meanDelay, 2);
                    }
                    jitter = (float) Math.sqrt(sum / (delayList.size() - 1));
                }
                // Posts to the main looper because the loop above blocks this worker thread, while
                // the result is shown in a view.
                new Handler(Looper.getMainLooper()).post(new SpeedUpdateTask(holder, avgDelay, lossRate, jitter));
            }
            break;

            case 1: {
                ImageView imageView = (ImageView) target;
                // Sets the pivot at the horizontal centre and 90% down the height, so a 200 × 100
                // view rotates and scales around (100, 90).
                imageView.setPivotX(imageView.getWidth() / 2f);
                imageView.setPivotY(imageView.getHeight() * 0.9f);
            }
            break;

            case 2: {
                MainThreadDisposable disposable = (MainThreadDisposable) target;
                disposable.onDispose();
            }
            break;

            case 3: {
                PendingAction action = (PendingAction) target;
                action.perform();
            }
            break;
            case 4: {
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                BaseLoadMoreModule.a(module);
            }
            break;
            case 5: {
                ProcessLifecycleOwner owner = (ProcessLifecycleOwner) target;
                ProcessLifecycleOwner.a(owner);
            }
            break;
            case 6: {
                InputConfirmPopupView popupView = (InputConfirmPopupView) target;
                InputConfirmPopupView.a(popupView);
            }
            break;
            case 7: {
                Runnable runnable = (Runnable) target;
                XPopupUtils.a(runnable);
            }
            break;
            default: {
                Disposable disposable = (Disposable) target;
                disposable.dispose();
            }
            break;
        }
    }
}
