/*
 * Runs the network-side ActionRunnable kinds against real objects. These are the cleanup kind on
 * its own thread against a timed pool, a ping write into a byte buffer, a cover task that succeeds
 * and one that fails, the statistics write through the shadow content resolver, and the two
 * tracing kinds.
 */
package app.speed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.util.Log;

import com.stark.nettool.lib.MtrTask;
import com.stark.nettool.lib.TraceRouter;

import connection.IdleConnectionPool;
import connection.PooledConnection;

import http2.Http2Session;

import java.io.ByteArrayOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLog;

import task.AsyncCoverTask;

import vivo.IdentifierStats;

@RunWith(RobolectricTestRunner.class)
public class NetworkActionsTest {

    /**
     * The socket is never connected, so isClosed changes only when eviction closes it.
     */
    private static PooledConnection connection(long idleAtNanos) {
        return new PooledConnection(new Socket(), idleAtNanos);
    }

    @Test
    public void cleanupEvictsExpiredAndExcessIdleKeepsBusyAndEndsWhenEmpty() throws Exception {
        // At most one idle connection, kept alive for 200 ms.
        IdleConnectionPool pool = new IdleConnectionPool(1, TimeUnit.MILLISECONDS.toNanos(200));
        long now = System.nanoTime();
        PooledConnection expired = connection(now - TimeUnit.SECONDS.toNanos(1));
        // Idle 1 ns longer than idle, so with a single idle slot this older one is expected to go.
        PooledConnection excess = connection(now - 1);
        PooledConnection idle = connection(now);
        PooledConnection busy = connection(now);
        Object call = new Object();
        // The strong local call keeps this weak reference uncleared, so busy counts as in use
        // rather than leaked.
        busy.calls.add(new WeakReference<>(call));
        pool.connections.add(expired);
        pool.connections.add(excess);
        pool.connections.add(idle);
        pool.connections.add(busy);
        pool.cleanupRunning = true;
        Thread cleanup = new Thread(new ActionRunnable(pool, 17));
        cleanup.start();

        // By 100 ms the expired and excess connections must be closed, while the newest idle one,
        // under 200 ms old, stays open.
        Thread.sleep(100);
        assertTrue(expired.socket().isClosed() && excess.socket().isClosed());
        assertFalse(idle.socket().isClosed());
        // At about 400 ms, idle has outlived its keep-alive and closes; busy still has a live
        // call.
        Thread.sleep(300);
        assertTrue(idle.socket().isClosed());
        assertFalse(busy.socket().isClosed());
        // Keeps call reachable until here, so the collector cannot clear busy's reference early.
        Reference.reachabilityFence(call);

        // Clearing under the pool's lock matches how the pool's own methods touch call lists; busy
        // then counts as idle from now.
        synchronized (pool) {
            busy.calls.clear();
            busy.idleAtNanos = System.nanoTime();
        }
        // Once busy is evicted after its keep-alive, the pool is empty, and the cleanup thread is
        // expected to end and reset cleanupRunning.
        cleanup.join(5000);
        assertFalse(cleanup.isAlive());
        assertTrue(busy.socket().isClosed() && pool.connections.isEmpty());
        assertFalse(pool.cleanupRunning);
    }

    @Test
    public void http2PingWritesAFrameUnderTheConnectionsName() {
        String[] nameDuringWrite = new String[1];
        ByteArrayOutputStream out = new ByteArrayOutputStream() {
            @Override
            public void flush() {
                // Records the thread name in effect while the frame is flushed.
                nameDuringWrite[0] = Thread.currentThread().getName();
            }
        };
        String name = Thread.currentThread().getName();
        new ActionRunnable(new Http2Session("api.local", out), 20).run();
        // Header bytes 0,0,8 give length 8, followed by type 6, flags 0 (not a reply) and a zero
        // stream id; the last 8 bytes are both payload ints as zero.
        assertArrayEquals(new byte[]{0, 0, 8, 6, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0}, out.toByteArray());
        // During the write the thread is expected to carry a name built from the session's
        // connectionName, and to get its old name back afterwards.
        assertEquals("OkHttp api.local ping", nameDuringWrite[0]);
        assertEquals(name, Thread.currentThread().getName());
    }

    @Test
    public void coverTaskRunsAndItsFailureIsReported() {
        boolean[] ran = new boolean[1];
        new ActionRunnable(new AsyncCoverTask(() -> ran[0] = true), 21).run();
        assertTrue(ran[0]);

        // A throwing task must not escape run; it is expected to be logged at ERROR with the same
        // throwable.
        new ActionRunnable(new AsyncCoverTask(() -> {
            throw new IllegalStateException("cover failed");
        }), 21).run();
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ErrorReporter");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("cover failed", logs.get(0).throwable.getMessage());
    }

    private static ContentValues[] writeStatistics() {
        Application app = RuntimeEnvironment.getApplication();
        // Constructing IdentifierStats with the application replaces its static store before kind
        // 22 writes.
        new ActionRunnable(new IdentifierStats(app), 22).run();
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(app.getContentResolver()).getInsertStatements();
        // Exactly one insert, whose single ContentValues row holds the per-kind strings.
        assertEquals(1, inserts.size());
        assertEquals(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo"), inserts.get(0).getUri());
        return inserts.get(0).getBulkContentValues();
    }

    @Test
    public void statisticsAreWrittenOnceAndReset() {
        IdentifierStats.oaidCallCount = 3;
        IdentifierStats.vaidFailCount = 2;
        IdentifierStats.aaidRetryCallCount = 1;
        ContentValues values = writeStatistics()[0];
        assertEquals("3,0,0,0", values.getAsString("oaid"));
        assertEquals("0,2,0,0", values.getAsString("vaid"));
        assertEquals("0,0,1,0", values.getAsString("aaid"));
        // The counters are static and shared between tests, so this checks that the write zeroes
        // them.
        assertEquals(0, IdentifierStats.oaidCallCount + IdentifierStats.vaidFailCount + IdentifierStats.aaidRetryCallCount);
    }

    @Test
    public void aLoneOaidRetryFailureIsWritten() {
        // Only the last of the twelve counters is nonzero, which checks that a lone retry failure
        // still gets written.
        IdentifierStats.oaidRetryFailCount = 1;
        assertEquals("0,0,0,1", writeStatistics()[0].getAsString("oaid"));
        assertEquals(0, IdentifierStats.oaidRetryFailCount);
    }

    @Test
    public void mtrListenerHearsTheEndAndTraceRouteTimesOut() {
        boolean[] finished = new boolean[1];
        new ActionRunnable(new MtrTask(() -> finished[0] = true), 6).run();
        assertTrue(finished[0]);

        TraceRouter traceRouter = new TraceRouter();
        // Kind 7 is expected to mark the trace as timed out and stop it.
        new ActionRunnable(traceRouter, 7).run();
        assertTrue(traceRouter.isTimeOut);
        assertFalse(traceRouter.tracing);
    }
}
