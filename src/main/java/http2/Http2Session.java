/*
 * Serializes PING frames onto the connection's output and locks the stream, so a whole frame never
 * interleaves with another writer's bytes. A failed write closes that output.
 */
package http2;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import netutil.IoUtils;

/**
 * The writing side of an HTTP/2 connection.
 */
public final class Http2Session {

    private static final int TYPE_PING = 6;

    private static final int FLAG_ACK = 1;

    public final String connectionName;

    private final DataOutputStream out;

    public Http2Session(String connectionName, OutputStream out) {
        this.connectionName = connectionName;
        this.out = new DataOutputStream(out);
    }

    /**
     * Writes a PING frame: 8-byte payload, type 6, ACK when it answers a ping, stream 0. A failed
     * write closes the connection's output.
     */
    public void writePing(boolean reply, int payload1, int payload2) {
        try {
            synchronized (out) {
                // 24-bit length, type, flags, then the 31-bit stream id.
                out.writeShort(0);
                // Together with the zero short this gives length 8; the frame is 9 header bytes
                // plus 8 payload bytes, 17 in all.
                out.writeByte(8);
                out.writeByte(TYPE_PING);
                // Example: reply true puts 1 in the flags byte, false puts 0.
                out.writeByte(reply ? FLAG_ACK : 0);
                out.writeInt(0);
                out.writeInt(payload1);
                out.writeInt(payload2);
                out.flush();
            }
        } catch (IOException e) {
            IoUtils.closeQuietly(out);
        }
    }
}
