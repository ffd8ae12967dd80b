/*
 * Shows and hides a native ad pinned to the bottom centre of the game's activity, through static
 * fields that both methods share. onShowNative puts a fresh container over the content and asks
 * the SDK for an ad; the ad's view arrives later through the listener. onHideNative empties the
 * container and clears isShowNative, so a load still pending stays out.
 * UnityPlayerActivity.activity must be set before onShowNative runs.
 */
package ad.sdk.manage;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.AW.FillBlock.UnityPlayerActivity;
import com.mob4399.adunion.AdUnionNative;
import com.mob4399.adunion.listener.OnAuNativeAdListener;

public class Manager_ADNative {

    public static RelativeLayout mNativeContainerLayout;
    public static AdUnionNative adUnionNative;
    /**
     * Checked by onNativeLoaded; only onHideNative clears it, and only when a container exists.
     */
    public static boolean isShowNative = true;

    // 显示原生广告
    public static void onShowNative() {
        isShowNative = true;
        // As with the banner, the new container takes the place of the one before.
        if (mNativeContainerLayout != null && mNativeContainerLayout.getParent() != null) {
            ((ViewGroup) mNativeContainerLayout.getParent()).removeView(mNativeContainerLayout);
        }
        mNativeContainerLayout = new RelativeLayout(UnityPlayerActivity.activity);
        UnityPlayerActivity.activity.addContentView(mNativeContainerLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        adUnionNative = new AdUnionNative(UnityPlayerActivity.activity, AdConfig.Native, new OnAuNativeAdListener() {
            @Override
            public void onNativeLoaded(View adView) {
                // As with the banner, an ad that loads after onHideNative stays hidden.
                if (isShowNative) {
                    // The field is read when the ad arrives, so after a second onShowNative the
                    // view goes into the newest container.
                    mNativeContainerLayout.addView(adView);
                }
            }

            @Override
            public void onNativeFailed(String err) {
                Log.e("ContentValues", "native load failed," + err);
            }
        });
        adUnionNative.loadAd();
    }

    // 隐藏原生广告
    public static void onHideNative() {
        if (mNativeContainerLayout != null) {
            mNativeContainerLayout.removeAllViews();
            isShowNative = false;
        }
    }
}
