/*
 * Stand-in for the ad SDK's full screen video ad (an ad service, not rebuilt): it holds the listener it is given.
 */
package com.kwad.sdk.api;

public class KsFullScreenVideoAd {

    public Object fullScreenVideoAdInteractionListener;

    public void setFullScreenVideoAdInteractionListener(Object listener) {
        fullScreenVideoAdInteractionListener = listener;
    }
}
