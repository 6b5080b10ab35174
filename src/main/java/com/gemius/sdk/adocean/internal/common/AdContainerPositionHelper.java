/*
 * Computes a view's on-screen position and size in dp, offset so the origin is the top-left of the
 * activity's content view rather than the screen. The offset removes whatever sits above and left
 * of that content view. Callers on any thread use the public entry point. On the UI thread the
 * measurement runs directly. On any other thread it is posted to the view's message queue, and the
 * caller blocks on a semaphore until the UI-thread task has stored the result in a holder.
 */
package com.gemius.sdk.adocean.internal.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Utils;

import java.util.concurrent.Semaphore;

public class AdContainerPositionHelper {

    public AdContainerPosition getPositionOfViewWithoutSystemBars(final View view) {
        if (Utils.isUiThread()) {
            return getPositionOfViewWithoutSystemBarsUiThread(view);
        } else {
            return getPositionOfViewWithoutSystemBarsWorkerThread(view);
        }
    }

    /**
     * Blocks the calling thread until the posted task has run. The semaphore starts with zero
     * permits, so the acquire waits for the single release made by that task.
     */
    private AdContainerPosition getPositionOfViewWithoutSystemBarsWorkerThread(final View view) {
        final Utils.Holder<AdContainerPosition> holder = new Utils.Holder<AdContainerPosition>();
        final Semaphore semaphore = new Semaphore(0);

        view.post(new Runnable() {
            public void run() {
                try {
                    holder.setValue(getPositionOfViewWithoutSystemBarsUiThread(view));
                } finally {
                    semaphore.release();
                }
            }
        });

        acquire(semaphore);

        return holder.getValue();
    }

    private void acquire(Semaphore semaphore) {
        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            SDKLog.w("Exception on acquiring semaphore", e);
        }
    }

    private AdContainerPosition getPositionOfViewWithoutSystemBarsUiThread(View view) {
        AdContainerPosition adContainerPosition = getPositionOfView(view);
        AdContainerPosition rootViewPosition = getRootViewPosition(view);
        // Example: a view at screen y 124 dp under a content view at y 24 dp yields y 100. Width
        // and height pass through unchanged.
        int xWithoutSystemBars = adContainerPosition.getX() - rootViewPosition.getX();
        int yWithoutSystemBars = adContainerPosition.getY() - rootViewPosition.getY();

        return new AdContainerPosition(
                        xWithoutSystemBars,
                        yWithoutSystemBars,
                        adContainerPosition.getWidth(),
                        adContainerPosition.getHeight());
    }

    private AdContainerPosition getRootViewPosition(View view) {
        View rootView = findRootView(view);
        if (rootView != null) {
            return getPositionOfView(rootView);
        } else {
            SDKLog.w("Root view not found for "+ view);
            return new AdContainerPosition(0, 0, 0, 0);
        }
    }

    private View findRootView(View view) {
        Context context = view.getContext();
        if (context instanceof Activity) {
            return ((Activity) context).findViewById(android.R.id.content);
        }

        return null;
    }

    private AdContainerPosition getPositionOfView(View view) {
        int[] location = new int[2];
        // Fills [x, y] in pixels. All four values below are converted to dp through the view's own
        // context.
        view.getLocationOnScreen(location);
        int locationX = location[0];
        int locationY = location[1];
        Context context = view.getContext();
        int locationXDp = DisplayUtils.pxToDp(context, locationX);
        int locationYDp = DisplayUtils.pxToDp(context, locationY);
        int width = DisplayUtils.pxToDp(context, view.getWidth());
        int height = DisplayUtils.pxToDp(context, view.getHeight());

        return new AdContainerPosition(locationXDp, locationYDp, width, height);
    }
}
