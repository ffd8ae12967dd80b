/*
 * Shows a banner pinned to the top centre of the game activity and hides it again. onShowBanner
 * detaches the previous container, adds a new RelativeLayout to the activity's content, and
 * creates a new AdUnionBanner whose loaded view goes into that container. A hide, or the ad's own
 * close, empties the container and clears isShowBanner. A banner that finishes loading after that
 * is then dropped rather than shown. The static fields are shared by all calls, so the latest show
 * owns the container.
 */
package ad.sdk.manage;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mob4399.adunion.AdUnionBanner;
import com.mob4399.adunion.listener.OnAuBannerAdListener;

public class Manager_AD {

    public static  RelativeLayout mBannerContainerLayout;
    public static AdUnionBanner adUnionBanner;
    public static EditText mBannerPosIdEdit;
    /**
     * Set at the start of each show and cleared by hide or close, it decides whether a banner that
     * loads later is attached.
     */
    public static boolean isShowBanner = true;
    /**
     * Pixel width of the default display, read through the activity's WindowManager, so
     * UnityPlayerActivity.activity must already be set.
     */
    public static int getScreenWidth() {
        WindowManager wm = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


    public static int getScreenHeight() {
        WindowManager wm = (WindowManager) UnityPlayerActivity.activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    // 显⽰横幅
    public static void onShowBanner() {
        isShowBanner=true;
         // A new container is added on every show and takes the place of the one before.
         if (mBannerContainerLayout != null && mBannerContainerLayout.getParent() != null) {
             ((ViewGroup) mBannerContainerLayout.getParent()).removeView(mBannerContainerLayout);
         }
         mBannerContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
        // WRAP_CONTENT with TOP and CENTER_HORIZONTAL gravity places the container at the top
        // centre of the content frame, above the game view.
        UnityPlayerActivity.activity.addContentView(mBannerContainerLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mBannerContainerLayout.setVisibility(View.VISIBLE);
        adUnionBanner = new AdUnionBanner(UnityPlayerActivity.activity, AdConfig.bannerPosId, new OnAuBannerAdListener() {
            @Override
            public void onBannerLoaded(View adView) {

                // If a hide ran between loadAd and this callback, the flag is false and the late
                // banner is not attached.
                if(isShowBanner){
                    // Adding a view that already has a parent throws IllegalStateException, so the
                    // ad view is detached first.
                    if (adView.getParent() != null) {
                        ((ViewGroup) adView.getParent()).removeView(adView);
                    }
                    mBannerContainerLayout.addView(adView);
                }

            }




            @Override
            public void onBannerFailed(String err) {

                Log.e("ContentValues", "banner load failed," + err);
            }

            @Override
            public void onBannerClicked() {
                Log.i("ContentValues", "banner click");
            }

            @Override
            public void onBannerClosed() {
                // Hiding empties the latest container, the only one in the view tree.
                if (mBannerContainerLayout != null) {
                    mBannerContainerLayout.removeAllViews();
                    isShowBanner=false;
                }

                Log.i("ContentValues", "banner closed");
            }
        });
        // The banner appears only when the listener's onBannerLoaded runs and adds the view.
        adUnionBanner.loadAd();
    }

    // 重新加载横幅
    public static void loadbanner() {

        // Needs onShowBanner to have run first, because adUnionBanner is assigned only there; the
        // reload reuses that banner's listener and container.
        adUnionBanner.loadAd();

    }

    /**
     * Only the container's children are removed; the empty container stays attached until the next
     * onShowBanner replaces it.
     */
    public static void onHideBanner() {
        if (mBannerContainerLayout != null) {
            mBannerContainerLayout.removeAllViews();
            isShowBanner=false;
        }

    }


    public static View SplaShView;
}
