/*
 * Follows the launch from splash to loading screen to game activity, and the banner's timed
 * rotation, with the SDK classes answering through the main looper. The empty-id tests make those
 * answers fail to reach the splash's fallbacks.
 */
package ad.sdk.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.AW.FillBlock.UnityPlayerActivity;
import com.AW.FillBlock.loadingActivity;
import com.cn.mnmfcs.m4399.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The start: splash, loading screen, game's activity and the banner rotation. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Launch.launch does not record its own intent, so index 0 is the splash's hand-off and 1 the
     * loading screen's.
     */
    private static String startedClass(int i) {
        return Launch.started.get(i).getComponent().getClassName();
    }

    /** The fallbacks: no splash ad, the loading screen at once and the splash finished. */
    private static void assertLaunchGoesStraightToTheLoadingScreen() throws Exception {
        Activity splash = Launch.launch();
        // 100 ms lets the failure arrive; the hand-off must come with no splash ad view added.
        Launch.run(100);
        assertEquals(loadingActivity.class.getName(), startedClass(0));
        assertTrue(splash.isFinishing());
        assertEquals(0, ((ViewGroup) splash.findViewById(R.id.layout_splash_container1)).getChildCount());
    }

    @Test
    public void splashShowsItsAdThenHandsOnToTheLoadingScreen() throws Exception {
        Activity splash = Launch.launch();
        // The splash ad is added on the first looper turn and dismissed 3000 ms later, so at 1000
        // ms it is up and nothing has started; 3000 ms more passes the dismissal.
        Launch.run(1000);
        ViewGroup container = splash.findViewById(R.id.layout_splash_container1);
        assertEquals("Splash ad", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(Launch.started.isEmpty());

        Launch.run(3000);
        assertEquals(loadingActivity.class.getName(), startedClass(0));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedInitGoesStraightToTheLoadingScreen() throws Exception {
        // An empty id makes init fail; AdConfig's fields are static and outlive this test in the
        // sandbox, hence the finally.
        AdConfig.appId = "";
        try {
            assertLaunchGoesStraightToTheLoadingScreen();
        } finally {
            AdConfig.appId = "YOUR_APP_ID";
        }
    }

    // SplashActivity reads the id once, when its class loads: a sandbox of its own gives this test
    // a new process, as AdConfig says.
    @Test
    @Config(instrumentedPackages = "ad.sdk.manage")
    public void failedSplashGoesStraightToTheLoadingScreen() throws Exception {
        AdConfig.SplashID = "";
        assertLaunchGoesStraightToTheLoadingScreen();
    }

    @Test
    public void loadingScreenStartsTheGameWhichStartsTheAds() throws Exception {
        Launch.start();
        assertEquals(UnityPlayerActivity.class.getName(), startedClass(1));
        assertSame(UnityPlayerActivity.activity, AdsManager.context);
        // Within 100 ms of the game's start the video has been asked for and loaded, which sets
        // isshow.
        Launch.run(100);
        assertTrue(Manager_ADVideo.isshow);
        assertTrue(ShadowLog.getLogsForTag("AdUnion").stream().anyMatch(l -> l.msg.equals("video load for YOUR_VIDEO_POS_ID")));
    }

    @Test
    public void bannerShowsAfterTenSecondsHidesAfterFiveAndComesBack() throws Exception {
        Launch.start();
        ViewGroup content = UnityPlayerActivity.activity.findViewById(android.R.id.content);
        // Timed from the end of Launch.start: nothing at 9900 ms, the container at 10000 ms, its
        // ad gone 5000 ms later.
        Launch.run(9900);
        assertEquals(0, content.getChildCount());

        Launch.run(100);
        RelativeLayout banner = Manager_AD.mBannerContainerLayout;
        assertSame(content, banner.getParent());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);
        assertEquals(1, banner.getChildCount());
        Launch.run(5000);
        assertEquals(0, banner.getChildCount());

        // 25000 ms more makes showChapS, 30000 ms, since the first show; content holds one child
        // because the new container replaced the old.
        Launch.run(UnityPlayerActivity.showChapS - 5000);
        assertEquals(1, Manager_AD.mBannerContainerLayout.getChildCount());
        assertEquals(1, content.getChildCount());
        // The public listener lets the test fire onBannerClosed itself, which must empty the
        // container.
        Manager_AD.adUnionBanner.listener.onBannerClosed();
        assertEquals(0, Manager_AD.mBannerContainerLayout.getChildCount());
    }

    @Test
    public void bannerLoadedAfterItWasHiddenStaysHidden() throws Exception {
        Launch.start();
        // Both run before the looper, so the load answers after the hide and must stay out.
        Manager_AD.onShowBanner();
        Manager_AD.onHideBanner();
        Launch.run(100);
        assertEquals(0, Manager_AD.mBannerContainerLayout.getChildCount());
    }
}
