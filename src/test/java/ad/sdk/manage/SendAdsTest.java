package ad.sdk.manage;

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

    @Before
    public void startTheGame() throws Exception {
        AdsManager.isShowBanner = true; // as in a new process
        Launch.start();
        content = UnityPlayerActivity.activity.findViewById(android.R.id.content);
    }

    private static void send(int type) throws Exception {
        AdsManager.sendAds(type, 0);
        Launch.run(100);
    }

    private static int gravity(ViewGroup view) {
        return ((FrameLayout.LayoutParams) view.getLayoutParams()).gravity;
    }

    @Test
    public void openAndCloseBanner() throws Exception {
        send(0);
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, gravity(Manager_AD.mBannerContainerLayout));
        assertEquals(1, Manager_AD.mBannerContainerLayout.getChildCount());
        send(1);
        assertEquals(0, Manager_AD.mBannerContainerLayout.getChildCount());
        // The request and adsInit's first show at 10 s leave one banner loop, not two.
        Launch.run(UnityPlayerActivity.showChapS);
        assertEquals(2, ShadowLog.getLogsForTag("AdUnion").stream().filter(l -> l.msg.startsWith("banner load")).count());
    }

    @Test
    public void reloadedBannerStaysShownOnce() throws Exception {
        send(0);
        Manager_AD.loadbanner();
        Launch.run(100);
        assertEquals(1, Manager_AD.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void firstInterstitialRequestShowsNothingTheNextShowsOne() throws Exception {
        send(2);
        assertEquals(0, content.getChildCount());
        send(2);
        assertEquals(1, content.getChildCount());
        Launch.run(3000);
        assertEquals(0, content.getChildCount());
    }

    @Test
    public void loadedVideoShowsAndOneNotLoadedLoadsAgain() throws Exception {
        send(3);
        assertEquals(1, content.getChildCount());
        assertFalse(Manager_ADVideo.isshow);
        send(3);
        assertEquals(1, content.getChildCount());
        assertTrue(Manager_ADVideo.isshow);
        Launch.run(3000);
        assertEquals("doAdsCallback 3 0 true", ShadowLog.getLogsForTag("Game").get(0).msg);
    }

    @Test
    public void ratingOpensTheStorePage() throws Exception {
        send(4);
        Intent intent = Launch.started.get(Launch.started.size() - 1);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.td.jehb.nearme.gamecenter", intent.getDataString());
        // A device with no store app: nothing opens, and the game goes on.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        send(4);
        assertEquals(intent, Launch.started.get(Launch.started.size() - 1));
    }

    @Test
    public void openAndCloseNative() throws Exception {
        send(5);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, gravity(Manager_ADNative.mNativeContainerLayout));
        assertEquals(1, Manager_ADNative.mNativeContainerLayout.getChildCount());
        send(6);
        assertEquals(0, Manager_ADNative.mNativeContainerLayout.getChildCount());
        send(5);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void twoRequestsSentTogetherEachRunTheirOwnType() throws Exception {
        int intents = Launch.started.size();
        AdsManager.sendAds(3, 0);
        send(4);
        assertEquals(1, content.getChildCount());
        assertEquals(intents + 1, Launch.started.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void screenSizeIsTheDisplaysInPixels() {
        assertEquals(1080, Manager_AD.getScreenWidth());
        assertEquals(1920, Manager_AD.getScreenHeight());
    }
}
