/*
 * Stand-in for the ad mediation adapter's full screen video loader (an ad service, not rebuilt): it holds the
 * loaded ad.
 */
package ksads;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {

    public KsFullScreenVideoAd fullScreenVideoAd;
}
