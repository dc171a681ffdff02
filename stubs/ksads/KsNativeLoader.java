/*
 * Stand-in for the ad mediation adapter's native loader (an ad service, not rebuilt): it holds the
 * loaded ad.
 */
package ksads;

import com.kwad.sdk.api.KsNativeAd;

public class KsNativeLoader {

    public KsNativeAd nativeAd;
}
