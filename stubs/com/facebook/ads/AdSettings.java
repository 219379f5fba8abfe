// Stand-in for the Audience Network SDK (ad services are not rebuilt here); see below.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * No ad server is reached: every load is answered as by an SDK with no ads to give ("No fill"),
 * unless a test has put an ad on offer with {@link #setTestAd}.
 */
public class AdSettings {
    static String[] testAd;

    /**
     * Made only by tests: puts on offer an ad with these texts (callToAction null: it has none),
     * or takes the offer back when advertiserName is null.
     */
    public static void setTestAd(String advertiserName, String socialContext, String sponsoredLabel,
                                 String callToAction) {
        testAd = advertiserName == null ? null
                : new String[]{advertiserName, socialContext, sponsoredLabel, callToAction};
    }

    /** Answers a load later on the main looper, as the SDK does, unless the ad is destroyed. */
    static void answer(final Ad ad, final AdListener listener) {
        // Fill is decided when loadAd runs, so an offer changed before the answer runs does not
        // change it.
        final boolean filled = testAd != null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad.isAdInvalidated()) {
                    return;
                }
                if (filled) {
                    listener.onAdLoaded(ad);
                } else {
                    listener.onError(ad, new AdError("No fill"));
                }
            }
        });
    }
}
