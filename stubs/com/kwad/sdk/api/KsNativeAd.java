/*
 * Stand-in for the ad SDK's native ad (an ad service, not rebuilt): it holds the listener it is given.
 */
package com.kwad.sdk.api;

public class KsNativeAd {

    public Object videoPlayListener;

    public void setVideoPlayListener(Object listener) {
        videoPlayListener = listener;
    }
}
