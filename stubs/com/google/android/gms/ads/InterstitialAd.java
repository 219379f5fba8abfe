// Stand-in for Google Mobile Ads (ad services are not rebuilt here); see below.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * No ad server is reached: a load leaves it unloaded, as an SDK with no ads to give, unless a
 * test has put an ad on offer with {@link #setTestAd}.
 */
public class InterstitialAd {
    private static boolean testAd;
    private boolean loaded;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Made only by tests: puts an ad on offer, or takes it back. */
    public static void setTestAd(boolean onOffer) {
        testAd = onOffer;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loading finishes at once and calls no listener, where Google's loads asynchronously and
        // reports the result through AdListener.
        loaded = testAd;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows a loaded ad; the person closes it later, on the main looper. */
    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
