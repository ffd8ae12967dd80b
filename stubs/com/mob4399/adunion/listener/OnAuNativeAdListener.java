// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion.listener;

import android.view.View;

/** Stand-in for the ad SDK's listener (see com.mob4399.adunion.StandIn). */
public interface OnAuNativeAdListener {
    void onNativeLoaded(View adView);
    void onNativeFailed(String err);
}
