/*
 * Converts display sizes from pixels to dp by dividing by density and truncating the result.
 */
package com.cat.sdk.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    public static int getScreenWidthDip(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Worked example: 1080 px at density 2.75 gives 392.7, which the cast cuts to 392. These
        // app display metrics may leave out the system bars.
        return (int) (dm.widthPixels / dm.density);
    }

    /** The full display height in dp, system bars included. */
    public static int getRealScreenHeightDp(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getRealMetrics(dm);
        return (int) (dm.heightPixels / dm.density);
    }
}
