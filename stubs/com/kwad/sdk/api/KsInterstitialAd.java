/*
 * Stand-in for the ad SDK's interstitial ad (an ad service, not rebuilt): it holds the listener it is given.
 */
package com.kwad.sdk.api;

public class KsInterstitialAd {

    public Object adInteractionListener;

    public void setAdInteractionListener(Object listener) {
        adInteractionListener = listener;
    }
}
