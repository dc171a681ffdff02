/*
 * Stand-in for the network tool library's trace route: it only knows whether it is still tracing.
 */
package com.stark.nettool.lib;

public class TraceRouter {

    public volatile boolean isTimeOut;

    public volatile boolean tracing = true;

    /** Ends the trace. */
    public void onTimeOut() {
        tracing = false;
    }
}
