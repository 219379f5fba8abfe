// Stand-in for Google Mobile Ads (ad services are not rebuilt here); see InterstitialAd.
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * Only onAdClosed exists here; Google's AdListener also has callbacks such as onAdLoaded.
     */
    public void onAdClosed() {
    }
}
