/*
 * Shows an interstitial on demand. Each onShowInterstitial sets isShow and builds a new
 * AdUnionInterstitial, and the listener shows the ad from its loaded callback only while isShow is
 * true. Closing the ad clears isShow, so a load that completes afterwards is not displayed. Load
 * failures and clicks are only logged.
 */
package ad.sdk.manage;

import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mob4399.adunion.AdUnionInterstitial;
import com.mob4399.adunion.listener.OnAuInterstitialAdListener;

public class Manager_ADInterstitial{

    /**
     * Set again by every onShowInterstitial and cleared when an ad closes; it gates the show in
     * onInterstitialLoaded.
     */
    public static boolean isShow = true;

    public static void initInterstitial(){
         adUnionInterstitial = new AdUnionInterstitial( UnityPlayerActivity.activity,AdConfig.insertPosId,new OnAuInterstitialAdListener() {
            @Override
            public void onInterstitialLoaded() {
                //插屏广告加载成功
                Log.e("ContentValues", "Intertitial loaded and show");
                if(isShow){
                    adUnionInterstitial.show();
                }

            }
            @Override
            public void onInterstitialLoadFailed(String error) {
                //插屏广告加载失败
                Log.e("ContentValues",error);
            }
            @Override
            public void onInterstitialClicked() {
                //插屏广告点击
                Log.e("ContentValues", "Intertitial clicked");
            }
            @Override
            public void onInterstitialClosed() {
                //插屏广告关闭
                Log.e("ContentValues", "Intertitial closed");
                isShow=false;
            }
        });

    }
    public static void onShowInterstitial(){
        isShow=true;
        // Every request builds a fresh instance rather than reusing the previous one, replacing
        // the shared adUnionInterstitial field.
        initInterstitial();
    }
    public static void  onShowCloseB(){


    }
    public static AdUnionInterstitial	adUnionInterstitial;
}
