/*
 * Stand-in for the ad mediation adapter's interstitial loader (an ad service, not rebuilt): it holds the
 * loaded ad.
 */
package ksads;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {

    public KsInterstitialAd interstitialAd;
}
