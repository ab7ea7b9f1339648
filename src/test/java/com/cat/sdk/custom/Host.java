/*
 * Plays the mediation host's side for the GT and MG adapter tests and the example. listen hooks a
 * listener onto any UMTCustomBase that appends one line per event, and take hands the lines over
 * and clears them. The static helpers build configs, drain the main looper and simulate a tap
 * followed by the ad's removal. events and feedAds are plain lists without locking, filled by
 * callbacks that idle runs on the main looper.
 */
package com.cat.sdk.custom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.ubimax.api.UMTCustomBase;
import com.ubimax.api.custom.UMTAdnServerConfig;
import com.ubimax.api.custom.UMTCustomInitConfig;

import java.util.ArrayList;
import java.util.List;

/** The mediation host's side for the tests and the example: configs, and a log of each event the adapters hand up. */
final class Host {
    /**
     * Lines in arrival order across every adapter listened to by this Host.
     */
    final List<String> events = new ArrayList<>();
    /** The feed ads of the last LoadAdSucc. */
    List<?> feedAds = new ArrayList<>();
    private final boolean print;

    Host(boolean print) {
        this.print = print;
    }

    /** Registers a listener on an init manager, adapter or feed ad that logs its events as "name Event args...". */
    <T extends UMTCustomBase> T listen(final String name, T part) {
        // The lambda captures name, so one Host can tell many adapters apart in a single log.
        part.setEventListener((event, args) -> {
            StringBuilder line = new StringBuilder(name).append(' ').append(event);
            for (Object a : args) {
                // A List argument is kept in feedAds and logged only as its size, e.g. "LoadAdSucc
                // 1 ad(s)".
                if (a instanceof List) {
                    feedAds = (List<?>) a;
                    a = feedAds.size() + " ad(s)";
                }
                // Each argument follows a single space, so an empty string argument shows up as a
                // double space.
                line.append(' ').append(a);
            }
            events.add(line.toString());
            if (print) {
                System.out.println(line);
            }
        });
        return part;
    }

    /** The events logged since the last call. */
    List<String> take() {
        // A copy is returned before clearing, so callers keep their list after later events
        // arrive.
        List<String> out = new ArrayList<>(events);
        events.clear();
        return out;
    }

    static UMTCustomInitConfig init(String appId, String serverJson) {
        return new UMTCustomInitConfig(appId, serverJson);
    }

    static UMTAdnServerConfig slot(String slotId, int biddingType) {
        return new UMTAdnServerConfig(slotId, biddingType);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }

    /** The user taps the ad last shown in the container, then it goes away. */
    static void clickAndClose(ViewGroup container) {
        // The container must hold at least one child; the last child is taken as the ad shown most
        // recently.
        View ad = container.getChildAt(container.getChildCount() - 1);
        ad.performClick();
        // Lets the click callback run before the removal, so AdClick is logged ahead of AdDismiss.
        idle();
        // Removing the view is the close; adapters that watch for it report AdDismiss.
        container.removeView(ad);
        idle();
    }
}
