// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuBannerAdListener;

/** Stand-in for the ad SDK's banner (see StandIn): each load hands over its one ad view. */
public class AdUnionBanner {
    public final OnAuBannerAdListener listener;
    private final String posId;
    private final View view;

    public AdUnionBanner(Activity activity, String posId, OnAuBannerAdListener listener) {
        this.posId = posId;
        this.listener = listener;
        view = StandIn.view(activity, "Ad", 0xFF2E7D32);
    }

    public void loadAd() {
        StandIn.answer("banner load", posId, listener::onBannerFailed, () -> listener.onBannerLoaded(view));
    }
}
