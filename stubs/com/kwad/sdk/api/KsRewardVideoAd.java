/*
 * Stand-in for the ad SDK's reward video ad (an ad service, not rebuilt): it holds the listener it is given.
 */
package com.kwad.sdk.api;

public class KsRewardVideoAd {

    public Object rewardAdInteractionListener;

    public void setRewardAdInteractionListener(Object listener) {
        rewardAdInteractionListener = listener;
    }
}
