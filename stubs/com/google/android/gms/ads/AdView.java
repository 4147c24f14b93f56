// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads): a banner view that stays
// empty, because no ad ever loads here.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * This stub lets the ad unit ID be set again, while the Google Mobile Ads AdView throws on a
     * second set.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** No ad loads here, so the size changes nothing. */
    public void setAdSize(AdSize adSize) {
    }

    /** The load fails at once: the view stays empty and takes no room. */
    public void loadAd(AdRequest request) {
        setVisibility(GONE);
    }
}
