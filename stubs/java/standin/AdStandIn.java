/*
 * Shared by the ad stand-ins in stubs/java (no SDK's class): one ad's load, its plain view and its
 * events. Every callback comes later on the main looper; after destroy() none comes.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

public class AdStandIn {
    /** The eCPM every stand-in ad reports, set by a test or an example; none by default. */
    public static String ecpm;

    private boolean destroyed;
    private View view;

    /** The eCPM as a number, 0 when none is set. */
    public static double ecpmValue() {
        return TextUtils.isEmpty(ecpm) ? 0 : Double.parseDouble(ecpm);
    }

    public void later(final Runnable r) {
        AdViews.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    r.run();
                }
            }
        });
    }

    /** Later: loaded when the SDK was started and the id is set, else failed with the reason. */
    public void load(final boolean started, final String id, final Runnable loaded, final Failed failed) {
        later(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    failed.run("sdk not initialised");
                } else if (TextUtils.isEmpty(id)) {
                    failed.run("empty slot id");
                } else {
                    loaded.run();
                }
            }
        });
    }

    /** One plain view with the ad's events: see {@link #wire}. */
    public View plainView(Context context, Runnable exposure, Runnable click, Runnable close) {
        View v = new View(context);
        v.setBackgroundColor(Color.LTGRAY);
        wire(v, exposure, click, close);
        return v;
    }

    /** Puts a plain view into the container, filling it. */
    public void show(ViewGroup container, Runnable exposure, Runnable click, Runnable close) {
        container.addView(plainView(container.getContext(), exposure, click, close),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** A full-screen ad: the plain view goes into the activity's content. */
    public void show(Activity activity, Runnable exposure, Runnable click, Runnable close) {
        show(AdViews.content(activity), exposure, click, close);
    }

    /**
     * Exposure is reported next; a click on v reports a click; a long click is the ad's close
     * button: v leaves its parent and the close is reported.
     */
    public void wire(View v, Runnable exposure, final Runnable click, final Runnable close) {
        view = v;
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View x) {
                later(click);
            }
        });
        v.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View x) {
                remove();
                later(close);
                return true;
            }
        });
        later(exposure);
    }

    public void destroy() {
        remove();
        destroyed = true;
    }

    private void remove() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface Failed {
        void run(String reason);
    }
}
