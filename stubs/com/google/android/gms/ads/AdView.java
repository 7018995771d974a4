package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ad service's banner view: layouts hold it and it takes requests, but there is
 * no network here, so no ad is fetched or shown.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real AdView starts loading an ad for the request, but this one returns at once.
     */
    public void loadAd(AdRequest request) {
    }
}
