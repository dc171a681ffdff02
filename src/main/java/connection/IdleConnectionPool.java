/*
 * Holds pooled connections in a deque, and the pool's monitor guards both the deque and each
 * connection's call list. allocationCount prunes cleared call references, reports how many remain
 * and backdates a connection that has just lost its last call. evictAll takes out every call-free
 * connection under the lock, then closes their sockets after releasing it.
 */
package connection;

import java.util.ArrayDeque;
import java.util.Iterator;

import netutil.IoUtils;

/**
 * Keeps connections for reuse; ActionRunnable kind 17 evicts the idle ones.
 */
public final class IdleConnectionPool {

    /**
     * Guarded by this pool's lock; the tests also lock on the pool before touching it from another
     * thread.
     */
    public final ArrayDeque<PooledConnection> connections = new ArrayDeque<>();

    public final int maxIdleConnections;

    public final long keepAliveNanos;

    public boolean cleanupRunning;

    public IdleConnectionPool(int maxIdleConnections, long keepAliveNanos) {
        this.maxIdleConnections = maxIdleConnections;
        this.keepAliveNanos = keepAliveNanos;
    }

    /**
     * Drops the leaked calls of the connection and returns how many remain. A connection whose
     * calls were all leaked is marked idle since keep-alive ago, so it is evicted at once.
     */
    public synchronized int allocationCount(PooledConnection connection, long now) {
        // An already-empty connection keeps its idleAtNanos, so its idle time still counts from
        // when it first went idle.
        if (connection.calls.isEmpty()) {
            return 0;
        }
        connection.calls.removeIf(call -> call.get() == null);
        if (connection.calls.isEmpty()) {
            // Example: with a 200 ms keep-alive and now at 1000 ms, idleAtNanos becomes 800 ms.
            connection.idleAtNanos = now - keepAliveNanos;
        }
        return connection.calls.size();
    }

    /**
     * Removes and closes every connection with no calls on it.
     */
    public void evictAll() {
        ArrayDeque<PooledConnection> evicted = new ArrayDeque<>();
        synchronized (this) {
            for (Iterator<PooledConnection> i = connections.iterator(); i.hasNext(); ) {
                PooledConnection connection = i.next();
                if (connection.calls.isEmpty()) {
                    i.remove();
                    evicted.add(connection);
                }
            }
        }
        // Sockets close outside the lock, so a slow close does not hold up other pool users.
        for (PooledConnection connection : evicted) {
            IoUtils.closeQuietly(connection.socket());
        }
    }
}
