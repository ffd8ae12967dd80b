// Stand-in for the ad SDK, not to be had here (see README.md).
package com.mob4399.adunion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.function.Consumer;

/**
 * Stand-in for the ad SDK (no registry serves it): what its classes share. Results reach the
 * listeners through the main looper, as from a network SDK; an empty id fails, any other succeeds.
 */
final class StandIn {
    static final String TAG = "AdUnion";
    /** How long a splash, an interstitial or a video stays up. */
    static final long SHOWN_MS = 3000;

    private StandIn() {
    }

    /** Logs what is asked for which id, then posts failed for an empty id, else done. */
    static void answer(String what, String id, Consumer<String> failed, Runnable done) {
        Log.i(TAG, what + " for " + id);
        later(0, id == null || id.isEmpty() ? () -> failed.accept(what + " failed: empty id") : done);
    }

    static void later(long ms, Runnable r) {
        new Handler(Looper.getMainLooper()).postDelayed(r, ms);
    }

    /** A plain ad view: a word on a solid colour. */
    static TextView view(Context context, String word, int color) {
        TextView view = new TextView(context);
        view.setText(word);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setGravity(Gravity.CENTER);
        view.setPadding(24, 12, 24, 12);
        return view;
    }

    /** Covers the activity with an ad view for SHOWN_MS, then takes it away and runs then. */
    static void cover(Activity activity, String word, int color, Runnable then) {
        TextView view = view(activity, word, color);
        activity.addContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        later(SHOWN_MS, () -> {
            ((ViewGroup) view.getParent()).removeView(view);
            then.run();
        });
    }
}
