/*
 * Stand-in for the ad mediation adapter's reward video loader (an ad service, not rebuilt): it holds the
 * loaded ad.
 */
package ksads;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {

    public KsRewardVideoAd rewardVideoAd;
}
