/*
 * Static helper for closing resources whose close failure needs no handling.
 */
package netutil;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {

    private IoUtils() {
    }

    /**
     * Closes the resource, ignoring the IOException that closing may throw.
     */
    public static void closeQuietly(Closeable closeable) {
        try {
            // Only IOException is swallowed; runtime exceptions still propagate.
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
