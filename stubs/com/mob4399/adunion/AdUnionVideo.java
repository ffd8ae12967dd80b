// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.util.Log;

import com.mob4399.adunion.listener.OnAuVideoAdListener;

/** Stand-in for the ad SDK's rewarded video (see StandIn): it loads when built and completes a few seconds after show. */
public class AdUnionVideo {
    public final OnAuVideoAdListener listener;
    private final Activity activity;
    private final String posId;

    public AdUnionVideo(Activity activity, String posId, OnAuVideoAdListener listener) {
        this.activity = activity;
        this.posId = posId;
        this.listener = listener;
        StandIn.answer("video load", posId, listener::onVideoAdFailed, listener::onVideoAdLoaded);
    }

    public void show() {
        Log.i(StandIn.TAG, "video show for " + posId);
        StandIn.later(0, listener::onVideoAdShow);
        StandIn.cover(activity, "Video ad", 0xFF424242, listener::onVideoAdComplete);
    }
}
