/*
 * Stand-in for the network tool library's ping, which ran the ping program: a timed reachability
 * check of the host (ICMP echo where the process may send it, else a TCP connection to port 7).
 * The system property netanalysis.host, when set, replaces the host.
 */
package com.stark.nettool.lib;

import java.io.IOException;
import java.net.InetAddress;

public final class NetAnalysisUtil {

    private static final int TIMEOUT_MS = 1000;

    private NetAnalysisUtil() {
    }

    /**
     * Probes the host count times; size, the ping program's packet size, has no equivalent here.
     * Returns null when the host can't be resolved or probed.
     */
    public static MtrInfo ping(String host, int count, int size) {
        MtrInfo info = new MtrInfo();
        float totalMillis = 0;
        try {
            InetAddress address = InetAddress.getByName(System.getProperty("netanalysis.host", host));
            for (int i = 0; i < count; i++) {
                info.transmittedCount++;
                long start = System.nanoTime();
                if (address.isReachable(TIMEOUT_MS)) {
                    totalMillis += (System.nanoTime() - start) / 1e6f;
                    info.receivedCount++;
                }
            }
        } catch (IOException e) {
            return null;
        }
        info.delayTime = info.receivedCount == 0 ? 0 : totalMillis / info.receivedCount;
        return info;
    }
}
