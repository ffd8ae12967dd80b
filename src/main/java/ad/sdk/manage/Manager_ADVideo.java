/*
 * Keeps one rewarded video ready to play. init creates a new AdUnionVideo whose listener sets
 * isshow to true on load and back to false on show, failure, click, close or completion. After a
 * close or a completion it calls init again to prepare the next video. On completion it first
 * reports success to the game through AdsManager.doAdsCallback, using the index from the last
 * request.
 */
package ad.sdk.manage;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mob4399.adunion.AdUnionVideo;
import com.mob4399.adunion.listener.OnAuVideoAdListener;

public class Manager_ADVideo {


    public static void init(){
        videoAd=new AdUnionVideo(UnityPlayerActivity.activity, AdConfig.videoPosId, new OnAuVideoAdListener() {
            @Override
            public void onVideoAdLoaded() {
                // 加载成功，标记可播放
                isshow=true;
            }
            @Override
            public void onVideoAdShow() {
                isshow=false;// 开始播放
            }
            @Override
            public void onVideoAdFailed(String err) {
                isshow=false;
                // 加载失败
            }
            @Override
            public void onVideoAdClicked() {
                isshow=false;
                // 点击事件
            }
            @Override
            public void onVideoAdClosed() {
                isshow=false;
                // 关闭事件，重新加载
                init();
            }
            @Override
            public void onVideoAdComplete() {
                isshow=false;
                // Tells the game the video was watched to the end, so that it grants the reward.
                AdsManager.doAdsCallback(AdsManager.ADS_TYPE.ADS_VIDEO.ordinal(), AdsManager.AdsIndex, true);
                // 播放完成事件，重新加载
                init();
            }
        });

}
    public static void onShowVideo() {
        // 展示视频广告，未加载好则重新加载
        if (videoAd != null&&isshow) {
            videoAd.show();

        } else {
          // When no video is ready, the request shows nothing and sends no callback; it only
          // starts a new load.
          init();
        }

    }

    public static AdUnionVideo videoAd;
    /**
     * True only from onVideoAdLoaded until the next show, failure, click, close or completion
     * event; onShowVideo plays only while it is set.
     */
    public static boolean isshow;
}
