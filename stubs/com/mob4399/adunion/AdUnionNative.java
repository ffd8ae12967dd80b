// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.view.View;

import com.mob4399.adunion.listener.OnAuNativeAdListener;

/** Stand-in for the ad SDK's native ad (see StandIn): each load hands over its one ad view. */
public class AdUnionNative {
    public final OnAuNativeAdListener listener;
    private final String posId;
    private final View view;

    public AdUnionNative(Activity activity, String posId, OnAuNativeAdListener listener) {
        this.posId = posId;
        this.listener = listener;
        view = StandIn.view(activity, "Native ad", 0xFFE65100);
    }

    public void loadAd() {
        StandIn.answer("native load", posId, listener::onNativeFailed, () -> listener.onNativeLoaded(view));
    }
}
