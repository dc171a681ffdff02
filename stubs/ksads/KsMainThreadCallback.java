/*
 * Stand-in for the ad mediation adapter's main-thread callback (an ad service, not rebuilt): invoke() runs the
 * callback it was given.
 */
package ksads;

public class KsMainThreadCallback {

    private final Runnable callback;

    public KsMainThreadCallback(Runnable callback) {
        this.callback = callback;
    }

    public void invoke() {
        callback.run();
    }
}
