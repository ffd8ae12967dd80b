/*
 * Static app ID and per-format placement IDs that the ad classes pass to the ad SDK when they
 * build each ad.
 */
package ad.sdk.manage;

public class AdConfig {
    public static String  Native="YOUR_NATIVE_POS_ID";
    public static String  SplashID="YOUR_SPLASH_POS_ID";
    public static String  appId="YOUR_APP_ID";
    public static String  bannerPosId="YOUR_BANNER_POS_ID";
    public static String  insertPosId="YOUR_INTERSTITIAL_POS_ID";
    public static String  videoPosId="YOUR_VIDEO_POS_ID";
}
