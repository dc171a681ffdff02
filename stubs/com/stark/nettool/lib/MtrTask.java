/*
 * Stand-in for the network tool library's MTR task: it holds the listener told when it ends.
 */
package com.stark.nettool.lib;

public class MtrTask {

    public final IMtrListener listener;

    public MtrTask(IMtrListener listener) {
        this.listener = listener;
    }
}
