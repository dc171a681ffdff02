/*
 * Static counters, four per id kind, tally calls, failures and their retries; buildStatValue
 * renders one kind's four as a comma-separated string. The tests expect ActionRunnable kind 22 to
 * write one value per kind and then zero the counters.
 */
package vivo;

import android.content.Context;

import vivodb.StatisticsStore;

/**
 * Counts identifier queries per id kind until ActionRunnable kind 22 writes them out.
 */
public final class IdentifierStats {

    public static int oaidCallCount;
    public static int oaidFailCount;
    public static int oaidRetryCallCount;
    public static int oaidRetryFailCount;
    public static int vaidCallCount;
    public static int vaidFailCount;
    public static int vaidRetryCallCount;
    public static int vaidRetryFailCount;
    public static int aaidCallCount;
    public static int aaidFailCount;
    public static int aaidRetryCallCount;
    public static int aaidRetryFailCount;

    public static StatisticsStore statisticsStore;

    /**
     * Each construction replaces the shared static store; the application context avoids holding
     * an activity.
     */
    public IdentifierStats(Context context) {
        statisticsStore = new StatisticsStore(context.getApplicationContext());
    }

    /**
     * One id kind's counters as "calls,fails,retryCalls,retryFails".
     */
    public static String buildStatValue(IdentifierStats stats, int calls, int fails, int retryCalls, int retryFails) {
        // Example: counts 3, 0, 0, 0 give "3,0,0,0".
        return calls + "," + fails + "," + retryCalls + "," + retryFails;
    }
}
