/*
 * Pairs a socket with the references of the calls using it and an idle timestamp; the pool reads
 * and updates both under its own lock.
 */
package connection;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * A pooled connection: its socket, the calls allocated on it and since when it has been idle.
 */
public final class PooledConnection {

    private final Socket socket;

    /**
     * One reference per call using this connection; a cleared one is a call that was leaked.
     */
    public final List<Reference<Object>> calls = new ArrayList<>();

    /**
     * Same clock as System.nanoTime, which the tests and allocationCount's backdating use.
     */
    public long idleAtNanos;

    public PooledConnection(Socket socket, long idleAtNanos) {
        this.socket = socket;
        this.idleAtNanos = idleAtNanos;
    }

    public Socket socket() {
        return socket;
    }
}
