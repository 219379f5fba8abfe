// Stand-in for the Audience Network SDK (ad services are not rebuilt here); see AdSettings.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Its texts are those of the test ad on offer when it was loaded. */
public class NativeBannerAd implements Ad {
    private NativeAdListener listener;
    private boolean destroyed;
    private String[] texts = new String[4];
    private final List<View> clickables = new ArrayList<>();

    public NativeBannerAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (AdSettings.testAd != null) {
            // With no offer the texts are left as they were, null at first or those of an earlier
            // load.
            texts = AdSettings.testAd;
        }
        AdSettings.answer(this, listener);
    }

    public String getAdvertiserName() {
        return texts[0];
    }

    public String getAdSocialContext() {
        return texts[1];
    }

    public String getSponsoredTranslation() {
        return texts[2];
    }

    public String getAdCallToAction() {
        return texts[3];
    }

    public boolean hasCallToAction() {
        return texts[3] != null;
    }

    /** A tap on each clickable view reports onAdClicked, until unregisterView. */
    public void registerViewForInteraction(View view, AdIconView iconView, List<View> clickableViews) {
        for (View clickable : clickableViews) {
            clickable.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeBannerAd.this);
                }
            });
            clickables.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : clickables) {
            clickable.setOnClickListener(null);
        }
        clickables.clear();
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }
}
