// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion.listener;

/** Stand-in for the ad SDK's listener (see com.mob4399.adunion.StandIn). */
public interface OnAuVideoAdListener {
    void onVideoAdLoaded();
    void onVideoAdShow();
    void onVideoAdFailed(String err);
    void onVideoAdClicked();
    void onVideoAdClosed();
    void onVideoAdComplete();
}
