// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;

import com.mob4399.adunion.listener.OnAuInitListener;

/** Stand-in for the ad SDK's entry point (see StandIn). */
public class AdUnionSDK {
    public static OnAuInitListener listener;

    public static void init(Activity activity, String appId, OnAuInitListener listener) {
        AdUnionSDK.listener = listener;
        StandIn.answer("init", appId, listener::onFailed, listener::onSucceed);
    }
}
