/*
 * Sends each ad request type through AdsManager.sendAds on a freshly launched app and checks four
 * things: the containers the ad managers keep, the game activity's content frame, the intents
 * started and the logs. Until the banner's first show at 10 s the content frame is empty, so its
 * child count counts full-screen ad views.
 */
package ad.sdk.manage;

import static ad.sdk.manage.AdsManager.ADS_TYPE.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The ad requests that the game sends through AdsManager.sendAds. */
@RunWith(RobolectricTestRunner.class)
public class SendAdsTest {

    private ViewGroup content;

    /**
     * Launch.start clears Launch.started and returns once the game's activity exists, so content
     * is that activity's content frame.
     */
    @Before
    public void startTheGame() throws Exception {
        AdsManager.isShowBanner = true; // as in a new process
        Launch.start();
        content = UnityPlayerActivity.activity.findViewById(android.R.id.content);
    }

    /**
     * sendAds takes the type's ordinal; 100 ms of looper lets the SDK's posted answers arrive
     * before any assert.
     */
    private static void send(AdsManager.ADS_TYPE type) throws Exception {
        AdsManager.sendAds(type.ordinal(), 0);
        Launch.run(100);
    }

    private static int gravity(ViewGroup view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void openAndCloseBanner() throws Exception {
        send(ADS_OPEN_BANNER);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(Manager_AD.mBannerContainerLayout));
        assertEquals(1, Manager_AD.mBannerContainerLayout.getChildCount());
        send(ADS_CLOSE_BANNER);
        assertEquals(0, Manager_AD.mBannerContainerLayout.getChildCount());
        // The request and adsInit's first show at 10 s leave one banner loop, not two.
        Launch.run(UnityPlayerActivity.showChapS);
        assertEquals(2, ShadowLog.getLogsForTag("AdUnion").stream().filter(l -> l.msg.startsWith("banner load")).count());
    }

    @Test
    public void reloadedBannerStaysShownOnce() throws Exception {
        send(ADS_OPEN_BANNER);
        Manager_AD.loadbanner();
        Launch.run(100);
        assertEquals(1, Manager_AD.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void firstInterstitialRequestShowsNothingTheNextShowsOne() throws Exception {
        send(ADS_PLAQUE);
        assertEquals(0, content.getChildCount());
        send(ADS_PLAQUE);
        assertEquals(1, content.getChildCount());
        // 3000 ms is StandIn.SHOWN_MS, after which the cover is taken away.
        Launch.run(3000);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void loadedVideoShowsAndOneNotLoadedLoadsAgain() throws Exception {
        send(ADS_VIDEO);
        assertEquals(1, content.getChildCount());
        assertFalse(Manager_ADVideo.isshow);
        // The video loaded at start was used up, so this request adds no cover and starts a load
        // that sets isshow again.
        send(ADS_VIDEO);
        assertEquals(1, content.getChildCount());
        assertTrue(Manager_ADVideo.isshow);
        Launch.run(3000);
        // Once the video completes, the game's first callback, logged by ShadowAdsManager, carries
        // type 3, index 0 and success.
        assertEquals("doAdsCallback 3 0 true", ShadowLog.getLogsForTag("Game").get(0).msg);
    }

    @Test
    public void ratingOpensTheStorePage() throws Exception {
        send(ADS_FIVESTAR);
        Intent intent = Launch.started.get(Launch.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
        // A device with no store app: nothing opens, and the game goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send(ADS_FIVESTAR);
        assertEquals(intent, Launch.started.get(Launch.started.size() - 1));
    }

    @Test
    public void openAndCloseNative() throws Exception {
        send(ADS_NATIVE);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(Manager_ADNative.mNativeContainerLayout));
        assertEquals(1, Manager_ADNative.mNativeContainerLayout.getChildCount());
        send(ADS_CLOSE_NATIVE);
        assertEquals(0, Manager_ADNative.mNativeContainerLayout.getChildCount());
        send(ADS_NATIVE);
        // One child, not two: onShowNative removed the old container first.
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void twoRequestsSentTogetherEachRunTheirOwnType() throws Exception {
        int intents = Launch.started.size();
        // No looper run between the two requests, yet each does its own type: one video cover and
        // one new intent.
        AdsManager.sendAds(ADS_VIDEO.ordinal(), 0);
        send(ADS_FIVESTAR);
        assertEquals(1, content.getChildCount());
        assertEquals(intents + 1, Launch.started.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenSizeIsTheDisplaysInPixels() {
        // xxhdpi is 3 pixels per dp: 360 dp gives 1080 and 640 dp gives 1920.
        assertEquals(1080, Manager_AD.getScreenWidth());
        assertEquals(1920, Manager_AD.getScreenHeight());
    }
}
