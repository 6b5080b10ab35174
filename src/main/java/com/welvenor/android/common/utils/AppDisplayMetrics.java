package com.welvenor.android.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Display size in pixels, read from the context's resources on every call, so it follows
 * configuration changes.
 */
public class AppDisplayMetrics {
    private static final int DEFAULT_APP_BAR_HEIGHT_DP = 56;

    private final Context context;

    public AppDisplayMetrics(Context context) {
        this.context = context;
    }

    public int getDisplayWidth() {
        return metrics().widthPixels;
    }

    public int getDisplayHeight() {
        return metrics().heightPixels;
    }

    /**
     * The theme's actionBarSize; 56 dp when the theme does not define it.
     */
    public int appBarHeight() {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
            return TypedValue.complexToDimensionPixelSize(value.data, metrics());
        }
        return Math.round(DEFAULT_APP_BAR_HEIGHT_DP * metrics().density);
    }

    public int getDisplayHeightWithoutAppBar() {
        return getDisplayHeight() - appBarHeight();
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }
}
