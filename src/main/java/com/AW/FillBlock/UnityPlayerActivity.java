package com.AW.FillBlock;

import android.app.Activity;
import android.os.Bundle;

import ad.sdk.manage.AdsManager;

/**
 * The game's activity. The game engine that draws into it is not part of this project; the
 * activity starts the ad layer that the game then calls through AdsManager.sendAds.
 */
public class UnityPlayerActivity extends Activity {

    public static UnityPlayerActivity activity;
    // 横幅广告的展示间隔（毫秒）
    public static int showChapS = 30000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before adsInit: the ad managers build their containers and views on this static
        // activity.
        activity = this;
        AdsManager.adsInit();
    }
}
