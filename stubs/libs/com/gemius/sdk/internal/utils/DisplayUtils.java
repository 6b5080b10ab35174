// Stand-in for the Gemius SDK (source not in the first commit): display sizes and dp/px conversion for the ad
// views and the Audience hit's "screen" parameter.
package com.gemius.sdk.internal.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public final class DisplayUtils {
    public enum Unit { PX, DP }

    private DisplayUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * density(context));
    }

    public static int pxToDp(Context context, int px) {
        return Math.round(px / density(context));
    }

    public static Size pxToDp(Context context, Size px) {
        return new Size(pxToDp(context, px.getWidth()), pxToDp(context, px.getHeight()));
    }

    public static float getDevicePixelRatio(Context context) {
        return density(context);
    }

    /** The display's usable size (without system decorations). */
    public static Size getDisplaySize(Context context, Unit unit) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return inUnit(context, new Size(metrics.widthPixels, metrics.heightPixels), unit);
    }

    /** The display's full size, system bars included. */
    @SuppressWarnings("deprecation")
    public static Size getRealDisplaySize(Context context, Unit unit) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return getDisplaySize(context, unit);
        }
        Display display = wm.getDefaultDisplay();
        Point point = new Point();
        display.getRealSize(point);
        return inUnit(context, new Size(point.x, point.y), unit);
    }

    /** What the activity's window has for content; the display size when it isn't laid out yet. */
    public static Size getAppAvailableDisplaySize(Activity activity, Unit unit) {
        Rect rect = new Rect();
        if (activity.getWindow() != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        }
        if (rect.width() <= 0 || rect.height() <= 0) {
            return getDisplaySize(activity, unit);
        }
        return inUnit(activity, new Size(rect.width(), rect.height()), unit);
    }

    private static Size inUnit(Context context, Size px, Unit unit) {
        return unit == Unit.DP ? pxToDp(context, px) : px;
    }

    private static float density(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return density > 0 ? density : 1f;
    }
}
