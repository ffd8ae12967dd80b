package ad.sdk.manage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.AW.FillBlock.UnityPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: Robolectric is Android's host. It starts the manifest's launcher activity and each
 * activity of the app that is asked for, then plays the game, which sends the ad requests in -Dads.
 * Run it with: mvn -q test -Dtest=Launch -Dads=2,2,3,4 [-Dseconds=40]
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /** Each intent that the app has started since launch. */
    static final List<Intent> started = new ArrayList<>();

    /** Starts the manifest's launcher activity, as Android does. */
    static Activity launch() throws Exception {
        // Static state carries over between tests in one JVM. Clearing the activity makes start
        // wait for the new one.
        started.clear();
        UnityPlayerActivity.activity = null;
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("Started: " + intent.toUri(0));
        return startActivity(intent);
    }

    /** Launches the app and runs until the game's activity is up. */
    static void start() throws Exception {
        launch();
        // At most 100 rounds of 100 ms, so about 10 s of looper time. If the activity never comes
        // up, it returns without failing.
        for (int i = 0; i < 100 && UnityPlayerActivity.activity == null; i++) {
            run(100);
        }
    }

    /** Lets the main looper run for ms, starting what the app asks for as it goes. */
    static void run(long ms) throws Exception {
        for (long t = 0; t < ms; t += 100) {
            // The last slice is the remainder: run(250) idles 100, 100, then 50 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(100, ms - t)));
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                System.out.println("Started: " + intent.toUri(0));
                started.add(intent);
                // Intents without a component, such as the store's VIEW intent, are only recorded.
                if (intent.getComponent() != null) {
                    startActivity(intent);
                }
            }
        }
    }

    private static Activity startActivity(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void playTheGame() throws Exception {
        ShadowLog.stream = System.out;
        start();
        // An unset -Dads gives one empty string, which the blank check skips.
        for (String type : System.getProperty("ads", "").split(",")) {
            if (!type.isBlank()) {
                AdsManager.sendAds(Integer.parseInt(type.trim()), 0);
            }
        }
        // Defaults to 40 s of looper time.
        run(Long.getLong("seconds", 40) * 1000);
    }
}
