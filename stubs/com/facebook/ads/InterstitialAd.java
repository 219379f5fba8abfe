// Stand-in for the Audience Network SDK (ad services are not rebuilt here); see AdSettings.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener);
    }

    /** Displays the ad; the person closes it later, on the main looper. */
    public void show() {
        listener.onInterstitialDisplayed(this);
        // The close is posted at once, where in the SDK it comes only when the person closes the
        // ad.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }
}
