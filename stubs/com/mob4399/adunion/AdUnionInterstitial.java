// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

/** Stand-in for the ad SDK's interstitial (see StandIn): it loads when built and closes a few seconds after show. */
public class AdUnionInterstitial {
    public final OnAuInterstitialAdListener listener;
    private final Activity activity;
    private final String posId;

    public AdUnionInterstitial(Activity activity, String posId, OnAuInterstitialAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        StandIn.answer("interstitial load", posId, listener::onInterstitialLoadFailed, listener::onInterstitialLoaded);
    }

    public void show() {
        Log.i(StandIn.TAG, "interstitial show for " + posId);
        StandIn.cover(activity, "Ad", 0xFF6A1B9A, listener::onInterstitialClosed);
    }
}
