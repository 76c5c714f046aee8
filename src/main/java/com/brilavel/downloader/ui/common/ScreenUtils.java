/*
 * Reads display measurements through a given WindowManager; it keeps no state, so any caller can
 * use it directly.
 */
package com.brilavel.downloader.ui.common;

import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {

    /**
     * The screen's height in pixels.
     */
    public static int getScreenHeight(WindowManager windowManager) {
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
}
