package ad.sdk.manage;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.AW.FillBlock.UnityPlayerActivity;

import java.lang.ref.WeakReference;

public class AdsManager {
    /*定义handler所需变量*/
    public static final int MSG_TYPE_ADS = 0;
    /**
     * Created in adsInit; sendAds before adsInit throws on a null handler.
     */
    public static Handler handler;                                    //handler
    public static Context context;                                    //上下文对象

    // 以下是 ADS 相关的定义
    public enum ADS_TYPE {
        ADS_OPEN_BANNER,
        ADS_CLOSE_BANNER,
        ADS_PLAQUE,
        ADS_VIDEO,
        ADS_FIVESTAR,
        ADS_NATIVE,
        ADS_CLOSE_NATIVE,

    }

    ;
    public static ADS_TYPE AdsType = ADS_TYPE.ADS_OPEN_BANNER;        // 广告类型
    public static int AdsIndex = -1;            // 广告index

    public static native void setAdsSwitch(int _AdsType, int _AdsIndex, boolean _enable);    //设置对应的广告激活或关掉


    public static native void setNativeAdsPos(int _AdsType, int _nFlag);//设置native广告的位置

    public native static void doAdsCallback(int _AdsType, int _AdsIndex, boolean _Success);

    /**
     * 设置合规值
     */
    public static native void setCPSwitchValue(String _cpValue);


    //广告类初始化
    public static void adsInit() {
        //初始化MSG_TYPE_ADS的handler
        context = UnityPlayerActivity.activity;
        // Context must already be the UnityPlayerActivity instance, since the cast fails on any
        // other Context.
        handler = new JniAdsHandler((UnityPlayerActivity) context);
        Manager_ADVideo.init();
        // The first banner shows ten seconds after init, and from then on oppenBanner keeps
        // rescheduling itself.
        new Handler(Looper.getMainLooper()).postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        oppenBanner();
                    }
                }, 10000);
    }

    // The banner loop's handler: each oppenBanner drops what an earlier call had scheduled.
    static final Handler bannerHandler = new Handler(Looper.getMainLooper());

    /**
     * Each call shows the banner in a fresh container and reschedules itself after showChapS
     * milliseconds, so one loop runs and never stops; the banner is hidden five seconds after each show.
     */
    public static void oppenBanner() {
        Manager_AD.onShowBanner();
        bannerHandler.removeCallbacksAndMessages(null);
        bannerHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        oppenBanner();
                    }
                }, UnityPlayerActivity.showChapS);
        bannerHandler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        Manager_AD.onHideBanner();
                    }
                }, 5000);
    }

    public static int showVedio = 1;

    public static void oppenADS_PLAQUE() {
        Log.e("oppenADS_PLAQUE", "1");
        // The counter only grows here and is not read in this class.
        showVedio++;
        // The first request after startup only clears the flag and shows nothing; this
        // isShowBanner is AdsManager's own, not Manager_AD's.
        if (isShowBanner) {
            isShowBanner = false;
        } else {
            Manager_ADInterstitial.onShowInterstitial();
        }
    }

    public static void playAds() {
    }

    public static void oppenADS_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
        Manager_ADVideo.onShowVideo();
    }

    public static void oppenADS_Full_VIDEO() {
        Log.e("oppenADS_VIDEO", "1");
    }

    public static void oppenADS_NATIVE() {
        Manager_ADNative.onShowNative();
    }

    public static void oppenADS_NATIVEsmall() {

    }

    public static void oppenADS_NATIVEBig() {

    }

    public static void oppenADS_CLOSE_NATIVE() {
        Manager_ADNative.onHideNative();
    }

    public static void oppenCLOSE_BANNER() {
        Manager_AD.onHideBanner();
    }

    public static class JniAdsHandler extends Handler {
        WeakReference<UnityPlayerActivity> mActivity;

        JniAdsHandler(UnityPlayerActivity activity) {
            mActivity = new WeakReference<UnityPlayerActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Dispatch reads msg.what, so each queued message runs the type it was sent with.
            switch (ADS_TYPE.values()[msg.what]) {
                case ADS_OPEN_BANNER: {
                    oppenBanner();
                    break;
                }
                case ADS_CLOSE_BANNER: {
                    oppenCLOSE_BANNER();
                    break;

                }
                case ADS_PLAQUE: {
                    oppenADS_PLAQUE();
                    break;

                }
                case ADS_VIDEO: {
                    oppenADS_VIDEO();
                    break;

                }
                case ADS_FIVESTAR: {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=com.td.jehb.nearme.gamecenter"));
                    // Starting an activity from the stored context; a device with no app for the
                    // market scheme opens nothing.
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.e("ADS_FIVESTAR", "no app for " + intent.getData(), e);
                    }
                    break;

                }
                case ADS_NATIVE: {
                    oppenADS_NATIVE();
                    break;

                }
                case ADS_CLOSE_NATIVE: {
                    oppenADS_CLOSE_NATIVE();
                    break;

                }
            }
        }
    }

    public static int isShowVideo = 1;
    public static boolean isShowBanner = true;
    // 发送广告信息
    public static void sendAds(int _AdsType, int _AdsIndex) {
        Message msg = new Message();
        msg.what = _AdsType;
        // The ordinal must be within 0..6 or values() throws; the type travels in the message, so
        // two quick sends each run their own type.
        AdsType = ADS_TYPE.values()[_AdsType];
        AdsIndex = _AdsIndex;
        handler.sendMessage(msg);
    }
}
