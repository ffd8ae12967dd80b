// Stand-in for the game's native library, which implements AdsManager's native methods (see README.md).
package ad.sdk.manage;

import android.util.Log;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Under Robolectric, the game's side of AdsManager: each result callback logs a line under the tag "Game". */
@Implements(AdsManager.class)
public class ShadowAdsManager {

    /**
     * Replaces the native method so the Java side runs without the game's library.
     */
    @Implementation
    protected static void doAdsCallback(int _AdsType, int _AdsIndex, boolean _Success) {
        // SendAdsTest matches this exact text: type, index, success.
        Log.i("Game", "doAdsCallback " + _AdsType + " " + _AdsIndex + " " + _Success);
    }
}
