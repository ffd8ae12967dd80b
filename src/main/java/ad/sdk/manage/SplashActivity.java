/*
 * Launch screen that shows a splash ad and then hands over to loadingActivity. onCreate inflates
 * the layout, finds the ad container and initialises AdUnionSDK. A successful init triggers
 * fetchAD, which loads the splash ad into that container with this activity as its listener. A
 * failed init, a failed splash load or a dismissed splash each start loadingActivity and finish
 * this activity. Exposure and click events are only logged.
 */
package ad.sdk.manage;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.AW.FillBlock.loadingActivity;
import com.cn.mnmfcs.m4399.R;
import com.mob4399.adunion.AdUnionSDK;
import com.mob4399.adunion.AdUnionSplash;
import com.mob4399.adunion.listener.OnAuInitListener;
import com.mob4399.adunion.listener.OnAuSplashAdListener;

/**
 * Description:聚合广告开屏页
 *
 */
public class SplashActivity extends Activity implements OnAuSplashAdListener {

    // 开屏广告广告位ID
    private static final String SPLASH_POS_ID = AdConfig.SplashID;
    private static int REQ_PERMISSION_CODE = 1001;
    private ViewGroup container;                                // 开屏广告加载和展示的容器
    public static final String TAG = "SplashActivity";
    private static final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    AdUnionSplash adUnionSplash;

    /**
     * A failed SDK init skips the ad and goes straight on to loadingActivity.
     */
    private OnAuInitListener onAuInitListener=new OnAuInitListener() {
        @Override
        public void onSucceed() {
            fetchAD();
        }

        @Override
        public void onFailed(String errMsg) {
            startActivity(new Intent(SplashActivity.this, loadingActivity.class));
            finish();
        }
    };

    @Override
    protected void onStart() {
        super.onStart();



    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Must be set before initSDK runs, because fetchAD hands this container to the splash
        // loader.
        container = findViewById(R.id.layout_splash_container1);

        initSDK();
    }




    private void initSDK() {
        AdUnionSDK.init(this, AdConfig.appId, onAuInitListener);
    }

    /**
     * 拉取开屏广告
     */
    private void fetchAD() {
        adUnionSplash = new AdUnionSplash();
        // This activity is the listener, so the result arrives in the onSplash callbacks below.
        adUnionSplash.loadSplashAd(this, container, SPLASH_POS_ID, this);
    }

    @Override
    public void onSplashExposure() {
        Log.i(TAG, "Splash ad loaded");
    }

    @Override
    public void onSplashDismissed() {
        Log.i(TAG, "Splash ad dismissed");
        // Calling finish takes the splash off the back stack, so pressing Back from the game does
        // not return to it.
        startActivity(new Intent(SplashActivity.this, loadingActivity.class));
        finish();
    }

    @Override
    public void onSplashLoadFailed(String err) {
        Log.i(TAG, "Splash ad load failed," + err);
        // A failed load takes the same exit as a dismissed ad, so the game still starts.
        startActivity(new Intent(SplashActivity.this, loadingActivity.class));
        finish();
    }

    @Override
    public void onSplashClicked() {
        Log.i(TAG, "Splash ad clicked");
    }


}
