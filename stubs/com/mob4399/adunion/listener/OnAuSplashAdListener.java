// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion.listener;

/** Stand-in for the ad SDK's listener (see com.mob4399.adunion.StandIn). */
public interface OnAuSplashAdListener {
    void onSplashExposure();
    void onSplashDismissed();
    void onSplashLoadFailed(String err);
    void onSplashClicked();
}
