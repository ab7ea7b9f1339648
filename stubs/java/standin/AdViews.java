/*
 * Shared by the GT and MG SDK stand-ins (not part of either SDK): posts their callbacks to the main
 * looper and makes the one plain view an ad shows. Its attach reports the show, a click on it
 * (performClick) the click, and its removal from the window (the container emptied, the Activity
 * gone) the close.
 */
package standin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public final class AdViews {
    private AdViews() {
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static View make(Context context, final Runnable onShow, final Runnable onClick, final Runnable onClose) {
        View view = new View(context);
        view.setOnClickListener(v -> post(onClick));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                post(onShow);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                post(onClose);
            }
        });
        return view;
    }

    public static void show(ViewGroup container, Runnable onShow, Runnable onClick, Runnable onClose) {
        container.addView(make(container.getContext(), onShow, onClick, onClose),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** A full-screen format shown on an Activity goes into its content. */
    public static ViewGroup content(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}
