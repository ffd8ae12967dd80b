package com.AW.FillBlock;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The loading screen that the splash hands on to; it goes straight on to the game's activity.
 */
public class loadingActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, UnityPlayerActivity.class));
        // finish takes the loading screen off the back stack, so Back from the game skips it.
        finish();
    }
}
