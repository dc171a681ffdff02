/*
 * Stand-in for the network tool library's MTR listener, which its caller hands in.
 */
package com.stark.nettool.lib;

public interface IMtrListener {
    void onFinish();
}
