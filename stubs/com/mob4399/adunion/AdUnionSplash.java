// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.view.ViewGroup;

import com.mob4399.adunion.listener.OnAuSplashAdListener;

/** Stand-in for the ad SDK's splash ad (see StandIn): it shows for a few seconds, then is dismissed. */
public class AdUnionSplash {
    public OnAuSplashAdListener listener;

    public void loadSplashAd(Activity activity, ViewGroup container, String posId, OnAuSplashAdListener listener) {
        this.listener = listener;
        StandIn.answer("splash load", posId, listener::onSplashLoadFailed, () -> {
            container.addView(StandIn.view(activity, "Splash ad", 0xFF1565C0),
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            listener.onSplashExposure();
            StandIn.later(StandIn.SHOWN_MS, listener::onSplashDismissed);
        });
    }
}
