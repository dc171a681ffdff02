/*
 * Runs one of many small deferred actions, picked by an integer kind, against a single target
 * object that each branch casts to the type it needs. Some kinds reschedule themselves: the
 * traffic sampler and the phone-code countdown repost this same runnable every second, and the
 * connection-pool cleanup keeps looping until the pool has nothing left to watch. Any kind without
 * its own case starts a background ping measurement, and its result later reposts this runnable
 * after 30 seconds. Kind and target are fixed at construction, so one instance always repeats the
 * same action.
 */
package app.speed;

import ads.BiddingAd;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.TrafficStats;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.view.ViewCompat;

import checks.NullChecks;

import com.alipay.sdk.app.H5PayActivity;
import com.blankj.utilcode.util.M_2;
import com.blankj.utilcode.util.P_2;
import com.blankj.utilcode.util.S_2;
import com.blankj.utilcode.util.T_2;
import com.blankj.utilcode.util.U_2;
import com.blankj.utilcode.util.i_2;
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;
import com.hjq.bar.TitleBar;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.stark.nettool.lib.IMtrListener;
import com.stark.nettool.lib.MtrTask;
import com.stark.nettool.lib.TraceRouter;
import com.stark.usersysui.lib.base.BaseCallback;
import com.stark.usersysui.lib.base.BasePhoneCodeFragment;

import connection.IdleConnectionPool;
import connection.PooledConnection;

import flc.ast.R;

import http2.Http2Session;

import ksads.KsFullVideoLoader;
import ksads.KsInterstitialLoader;
import ksads.KsMainThreadCallback;
import ksads.KsNativeLoader;
import ksads.KsPendingCallback;
import ksads.KsRewardVideoLoader;

import log.ErrorReporter;

import netutil.IoUtils;

import task.AsyncCoverTask;

import ui.ActivityHolder;

import vivo.IdentifierStats;

import vivodb.StatisticsStore;

import java.lang.ref.WeakReference;

public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run(); it is final, so a self-reposting kind keeps repeating the same
     * action.
     */
    public final int kind;

    /**
     * Each branch casts this to the type its kind needs; a target of the wrong type fails with
     * ClassCastException when run() reaches the cast.
     */
    public final Object target;

    public ActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Sample the received traffic once per second and report the speed in MB/s
                SpeedMonitor monitor = (SpeedMonitor) target;
                // Returns without reposting once sampling is stopped or not running, which ends
                // the one-second cycle; SpeedMonitor.stop() also removes any queued run.
                if (!monitor.running || monitor.stopped) return;
                long newRxBytes = TrafficStats.getTotalRxBytes();
                long newTxBytes = TrafficStats.getTotalTxBytes();
                long newTime = System.currentTimeMillis();
                // Clamps the elapsed time to at least 1 ms so that a zero or backward clock step
                // cannot divide by zero.
                long interval = Math.max(newTime - monitor.lastTimeMillis, 1);
                // Uses received bytes only: 5,242,880 new bytes over 1000 ms gives 5,242,880 /
                // 1024 / 1024 / 1.0 = 5.0 MB/s.
                float newSpeed = (newRxBytes - monitor.rxBytes) / 1024f / 1024 / (interval / 1000f);
                // Scales speed into a level with three bands: above 50 it divides by 5 (60 → 12),
                // above 10 by 3 (20 → about 6.67), otherwise by 10 (5 → 0.5); a speed of exactly
                // 10 falls in the last band and gives 1.
                float newHeight = newSpeed > 50f ? newSpeed / 5f : (newSpeed > 10f ? newSpeed / 3f : newSpeed / 10f);
                if (monitor.listener != null) {
                    monitor.listener.onSpeed(newSpeed, newHeight);
                }
                // Stores this sample as the baseline for the next delta, then reposts this same
                // runnable, so sampling continues until stop().
                monitor.rxBytes = newRxBytes;
                monitor.lastTimeMillis = newTime;
                monitor.handler.postDelayed(this, 1000);
            }
            break;
            case 1: {
                H5PayActivity activity = (H5PayActivity) target;
                activity.finish();
            }
            break;
            case 2: {
                TitleBar titleBar = (TitleBar) target;
                titleBar.addOnLayoutChangeListener(titleBar);
            }
            break;
            case 3: {
                // Show the message as a toast
                M_2.a(new com.blankj.utilcode.util.a(1));
                U_2 util = U_2.b;
                P_2 helper;
                // Picks the toast helper from the notification and overlay permissions and the SDK
                // level: with notifications on and no overlay permission it uses T_2; below API 25
                // a TYPE_TOAST window; with overlay permission an application-overlay window on
                // API 26+ or a phone window before that; otherwise S_2 built from the original U_2
                // instance.
                if (NotificationManagerCompat.from(i_2.o()).areNotificationsEnabled() && !Settings.canDrawOverlays(i_2.o())) {
                    helper = new T_2(util);
                } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                    helper = new S_2(WindowManager.LayoutParams.TYPE_TOAST);
                } else if (Settings.canDrawOverlays(i_2.o())) {
                    helper = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new S_2(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) : new S_2(WindowManager.LayoutParams.TYPE_PHONE);
                } else {
                    helper = new S_2(util, 0);
                }
                // Keeps only a weak reference to the chosen helper in U_2.c, so this field alone
                // does not keep the helper alive.
                U_2.c = new WeakReference<>(helper);
                util = helper.b;
                Drawable[] drawables = util.a;
                View toastView;
                // Builds the custom layout when any of the four icon drawables is set; indices 0
                // to 3 map to the left, top, right and bottom icons, and each icon view is made
                // visible only when its drawable is non-null.
                if ("dark".equals(null) || "light".equals(null) || (drawables[0] != null || drawables[1] != null || drawables[2] != null || drawables[3] != null)) {
                    toastView = ((LayoutInflater) i_2.o().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                    TextView tvMsg = toastView.findViewById(android.R.id.message);
                    if ("dark".equals(null)) {
                        GradientDrawable bg = (GradientDrawable) toastView.getBackground().mutate();
                        bg.setColor(Color.parseColor("#BB000000"));
                        tvMsg.setTextColor(Color.parseColor("#FFFFFFFF"));
                    }
                    // The target is the message text stored by the CharSequence constructor.
                    tvMsg.setText((CharSequence) target);
                    if (drawables[0] != null) {
                        View leftIconIv = toastView.findViewById(R.id.leftIconIv);
                        ViewCompat.setBackground(leftIconIv, drawables[0]);
                        leftIconIv.setVisibility(View.VISIBLE);
                    }
                    if (drawables[1] != null) {
                        View topIconIv = toastView.findViewById(R.id.topIconIv);
                        ViewCompat.setBackground(topIconIv, drawables[1]);
                        topIconIv.setVisibility(View.VISIBLE);
                    }
                    if (drawables[2] != null) {
                        View rightIconIv = toastView.findViewById(R.id.rightIconIv);
                        ViewCompat.setBackground(rightIconIv, drawables[2]);
                        rightIconIv.setVisibility(View.VISIBLE);
                    }
                    if (drawables[3] != null) {
                        View bottomIconIv = toastView.findViewById(R.id.bottomIconIv);
                        ViewCompat.setBackground(bottomIconIv, drawables[3]);
                        bottomIconIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    toastView = null;
                }

                // A custom view replaces the helper's view; otherwise the existing view is reused
                // unless it is missing or lacks android.R.id.message, in which case toast_custom
                // is inflated so the text always has a view to go in.
                if (toastView != null) {
                    helper.c = toastView;
                    helper.a.setView(helper.c);
                    helper.c();
                } else {
                    helper.c = helper.a.getView();
                    if (helper.c == null || helper.c.findViewById(android.R.id.message) == null) {
                        helper.c = ((LayoutInflater) i_2.o().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null);
                        helper.a.setView(helper.c);
                    }
                    TextView tvMessage = helper.c.findViewById(android.R.id.message);
                    tvMessage.setText((CharSequence) target);
                    helper.c();
                }

                helper.d();
            }
            break;
            case 4: {
                S_2 helper = (S_2) target;
                helper.a();
            }
            break;
            case 5: {
                S_2 helper = (S_2) target;
                helper.a();
            }
            break;
            case 6: {
                MtrTask mtrThread = (MtrTask) target;
                IMtrListener listener = mtrThread.listener;
                if (listener != null) {
                    // Reports completion only when a listener is attached; with no listener this
                    // kind does nothing.
                    listener.onFinish();
                }
            }
            break;
            case 7: {
                TraceRouter traceRouter = (TraceRouter) target;
                // Sets the timeout flag before calling onTimeOut, so the flag is already true
                // while the callback runs.
                traceRouter.isTimeOut = true;
                traceRouter.onTimeOut();
            }
            break;
            case 8: {
                // Count down once per second until the code can be requested again
                BasePhoneCodeFragment fragment = (BasePhoneCodeFragment) target;
                // Decrements first, so a count of 60 shows 59 on the first tick; at 0 or below the
                // button is re-enabled, shows the label with an empty number and the countdown
                // stops reposting.
                BasePhoneCodeFragment.setCountdownSeconds(fragment, BasePhoneCodeFragment.getCountdownSeconds(fragment) - 1);
                if (BasePhoneCodeFragment.getCountdownSeconds(fragment) <= 0) {
                    BasePhoneCodeFragment.getCodeView(fragment).setEnabled(true);
                    BasePhoneCodeFragment.getCodeView(fragment).setText(fragment.getString(R.string.phone_get_code, ""));
                } else {
                    BasePhoneCodeFragment.getCodeView(fragment).setText(fragment.getString(R.string.phone_get_code, String.valueOf(BasePhoneCodeFragment.getCountdownSeconds(fragment))));
                    // While seconds remain, reposts this runnable on the fragment's countdown
                    // handler every 1000 ms.
                    BasePhoneCodeFragment.getCountdownHandler(fragment).postDelayed(this, 1000);
                }
            }
            break;
            case 9: {
                BiddingAd ad = (BiddingAd) target;
                // Casts the CPM to int, which drops any fraction: 12.9 is sent as 12.
                ad.sdkAd.sendWinNotification((int) ad.getCpm());
            }
            break;
            case 10: {
                KsMainThreadCallback listener = (KsMainThreadCallback) target;
                listener.invoke();
            }
            break;
            case 11: {
                KsPendingCallback listener = (KsPendingCallback) target;
                listener.invoke();
            }
            break;
            case 12: {
                KsNativeLoader loader = (KsNativeLoader) target;
                KsNativeAd ksNativeAd = loader.nativeAd;
                // Clears the play listener and then the reference so the ad can be released; the
                // null check makes a second run do nothing. Kinds 13 to 15 do the same for the
                // full-screen, interstitial and reward ads.
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null);
                    loader.nativeAd = null;
                }
            }
            break;
            case 13: {
                KsFullVideoLoader loader = (KsFullVideoLoader) target;
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy");
                KsFullScreenVideoAd ksFullScreenVideoAd = loader.fullScreenVideoAd;
                if (ksFullScreenVideoAd != null) {
                    ksFullScreenVideoAd.setFullScreenVideoAdInteractionListener(null);
                    loader.fullScreenVideoAd = null;
                }
            }
            break;
            case 14: {
                KsInterstitialLoader loader = (KsInterstitialLoader) target;
                KsInterstitialAd ksInterstitialAd = loader.interstitialAd;
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(null);
                    loader.interstitialAd = null;
                }
            }
            break;
            case 15: {
                KsRewardVideoLoader loader = (KsRewardVideoLoader) target;
                KsRewardVideoAd ksRewardVideoAd = loader.rewardVideoAd;
                if (ksRewardVideoAd != null) {
                    ksRewardVideoAd.setRewardAdInteractionListener(null);
                    loader.rewardVideoAd = null;
                }
            }
            break;
            case 16: {
                Activity activity = (Activity) target;
                activity.finish();
            }
            break;
            case 17: {
                // Connection pool cleanup: evict idle connections and wait until the next one may expire
                while (true) {
                    IdleConnectionPool pool = (IdleConnectionPool) target;
                    long now = System.nanoTime();
                    PooledConnection longestIdleConnection = null;
                    long waitNanos = 0L;
                    boolean evict = false;
                    synchronized (pool) {
                        long longestIdleDurationNs = Long.MIN_VALUE;
                        int idleConnectionCount = 0;
                        int inUseConnectionCount = 0;
                        for (PooledConnection connection : pool.connections) {
                            NullChecks.checkNotNull(connection, "connection");
                            // A connection with any allocation counts as in use; otherwise its
                            // idle time is measured, and the connection idle the longest is kept
                            // as the eviction candidate.
                            if (pool.allocationCount(connection, now) > 0) {
                                inUseConnectionCount++;
                            } else {
                                idleConnectionCount++;
                                long idleDurationNs = now - connection.idleAtNanos;
                                if (idleDurationNs > longestIdleDurationNs) {
                                    longestIdleDurationNs = idleDurationNs;
                                    longestIdleConnection = connection;
                                }
                            }
                        }
                        long keepAliveNanos = pool.keepAliveNanos;
                        // Keeps every connection while the longest idle time is under keep-alive
                        // and the idle count is within the limit. With a 300 s keep-alive and a
                        // longest idle of 120 s it waits 180 s; with only in-use connections it
                        // waits the full 300 s; with an empty pool it clears cleanupRunning and
                        // returns.
                        if (longestIdleDurationNs < keepAliveNanos && idleConnectionCount <= pool.maxIdleConnections) {
                            if (idleConnectionCount > 0) {
                                waitNanos = keepAliveNanos - longestIdleDurationNs;
                            } else if (inUseConnectionCount > 0) {
                                waitNanos = keepAliveNanos;
                            } else {
                                pool.cleanupRunning = false;
                                waitNanos = -1L;
                            }
                        } else {
                            // Otherwise removes the longest-idle connection while still holding
                            // the lock, so it is out of the list before its socket is closed.
                            pool.connections.remove(longestIdleConnection);
                            evict = true;
                        }
                    }
                    if (evict) {
                        if (longestIdleConnection == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        // Closes the socket after leaving the lock, then sets the wait to 0 so the
                        // next pass rescans at once for further evictions.
                        IoUtils.closeQuietly(longestIdleConnection.socket());
                        waitNanos = 0L;
                    }
                    if (waitNanos == -1L) {
                        return;
                    }
                    try {
                        NullChecks.checkParameterNotNull(pool, "$this$lockAndWaitNanos");
                        // Splits the wait for Object.wait(millis, nanos): 2,500,000 ns becomes 2
                        // ms plus 500,000 ns. A zero wait skips waiting, and the wait runs inside
                        // synchronized(pool) because Object.wait needs the pool's monitor.
                        long millis = waitNanos / 1000000L;
                        synchronized (pool) {
                            int nanos = (int) (waitNanos - 1000000L * millis);
                            if (millis > 0 || nanos > 0) {
                                pool.wait(millis, nanos);
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt evicts every connection, and then the loop goes on with
                        // another pass.
                        pool.evictAll();
                    }
                }
            }
            case 18: {
                ActivityHolder holder = (ActivityHolder) target;
                holder.activity.finish();
            }
            break;

            case 19: {
                View view = (View) target;
                view.setEnabled(true);
            }
            break;
            case 20: {
                Http2Session writer = (Http2Session) target;
                // Renames the thread only while the ping is written; finally restores the old name
                // even if the write throws.
                String name = "OkHttp " + writer.connectionName + " ping";
                Thread currentThread = Thread.currentThread();
                NullChecks.checkNotNull(currentThread, "currentThread");
                String oldName = currentThread.getName();
                currentThread.setName(name);
                try {
                    writer.writePing(false, 0, 0);
                } finally {
                    currentThread.setName(oldName);
                }
            }
            break;
            case 21: {
                try {
                    AsyncCoverTask asyncCoverTask = (AsyncCoverTask) target;
                    // Any exception from the task is reported here and does not reach the thread
                    // running this action.
                    AsyncCoverTask.execute(asyncCoverTask);
                } catch (Exception e) {
                    ErrorReporter.report(e);
                }
            }
            break;
            case 22: {
                // Write the collected id statistics to the vivo provider, then reset the counters
                IdentifierStats vivoIdentifier = (IdentifierStats) target;
                // Totals each identifier's counters to decide whether anything happened; the oaid
                // retry-fail count is added separately, so all twelve counters take part and a row
                // is written only when at least one of them is non-zero.
                int oaidSum = IdentifierStats.oaidCallCount + IdentifierStats.oaidFailCount + IdentifierStats.oaidRetryCallCount;
                int vaidSum = IdentifierStats.vaidCallCount + IdentifierStats.vaidFailCount + IdentifierStats.vaidRetryCallCount + IdentifierStats.vaidRetryFailCount;
                int aaidSum = IdentifierStats.aaidCallCount + IdentifierStats.aaidFailCount + IdentifierStats.aaidRetryCallCount + IdentifierStats.aaidRetryFailCount;
                if (oaidSum + IdentifierStats.oaidRetryFailCount + vaidSum + aaidSum > 0) {
                    ContentValues[] values = new ContentValues[1];
                    values[0] = new ContentValues();
                    // Writes one row with one column per identifier; buildStatValue builds each
                    // value from that identifier's call, fail, retry-call and retry-fail counts.
                    values[0].put("oaid", IdentifierStats.buildStatValue(vivoIdentifier, IdentifierStats.oaidCallCount, IdentifierStats.oaidFailCount, IdentifierStats.oaidRetryCallCount, IdentifierStats.oaidRetryFailCount));
                    values[0].put("vaid", IdentifierStats.buildStatValue(vivoIdentifier, IdentifierStats.vaidCallCount, IdentifierStats.vaidFailCount, IdentifierStats.vaidRetryCallCount, IdentifierStats.vaidRetryFailCount));
                    values[0].put("aaid", IdentifierStats.buildStatValue(vivoIdentifier, IdentifierStats.aaidCallCount, IdentifierStats.aaidFailCount, IdentifierStats.aaidRetryCallCount, IdentifierStats.aaidRetryFailCount));
                    StatisticsStore store = IdentifierStats.statisticsStore;
                    Uri uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo");
                    if (uri != null) {
                        try {
                            // A failed insert is only logged; the counters below are reset either
                            // way, so those counts are never written a second time.
                            Log.d("VMS_SDK_DB", "insert:" + store.context.getContentResolver().bulkInsert(uri, values));
                        } catch (Exception e) {
                            Log.e("VMS_SDK_DB", "return insert is error");
                        }
                    }
                    IdentifierStats.aaidFailCount = 0;
                    IdentifierStats.aaidCallCount = 0;
                    IdentifierStats.vaidFailCount = 0;
                    IdentifierStats.vaidCallCount = 0;
                    IdentifierStats.oaidFailCount = 0;
                    IdentifierStats.oaidCallCount = 0;
                    IdentifierStats.aaidRetryFailCount = 0;
                    IdentifierStats.aaidRetryCallCount = 0;
                    IdentifierStats.vaidRetryFailCount = 0;
                    IdentifierStats.vaidRetryCallCount = 0;
                    IdentifierStats.oaidRetryFailCount = 0;
                    IdentifierStats.oaidRetryCallCount = 0;
                }
            }
            break;
            default: {
                // Run the network measurement on a background thread
                BaseCallback callback = new BaseCallback(this, 4);
                new Thread(new TaskRunnable(callback, 0)).start();
            }
            break;
        }
    }

    /**
     * Builds a kind-3 toast action whose target is the message text.
     */
    public ActionRunnable(CharSequence msg) {
        kind = 3;
        this.target = msg;
    }
}
