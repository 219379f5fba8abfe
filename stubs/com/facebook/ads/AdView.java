// Stand-in for the Audience Network SDK (ad services are not rebuilt here); see AdSettings.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdView extends LinearLayout implements Ad {
    private AdListener listener;
    private boolean destroyed;

    /**
     * Placement id and size are ignored and no banner is ever drawn, where the SDK's AdView shows
     * the loaded banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdSettings.answer(this, listener);
    }

    public void destroy() {
        destroyed = true;
    }

    @Override
    public boolean isAdInvalidated() {
        return destroyed;
    }
}
