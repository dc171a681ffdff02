/*
 * Stand-in for the ad mediation adapter's pending callback (an ad service, not rebuilt): invoke() runs the
 * callback it was given.
 */
package ksads;

public class KsPendingCallback {

    private final Runnable callback;

    public KsPendingCallback(Runnable callback) {
        this.callback = callback;
    }

    public void invoke() {
        callback.run();
    }
}
