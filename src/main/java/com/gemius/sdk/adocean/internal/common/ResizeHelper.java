/*
 * Moves an ad view into a FrameLayout with a close button, places it on the activity's content
 * root at a given size and offset, and can later move it back. resizeView saves the view's
 * original parent and layout params and finds the content root only on the first call; while a
 * container exists, further calls only apply new layout params to it. unresizeView removes the
 * container and re-adds the view with its saved params, clearing the saved state. The static
 * ensureResizePossible validates resize properties against a maximum size without touching any
 * view.
 */
package com.gemius.sdk.adocean.internal.common;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.gemius.sdk.adocean.internal.common.util.CloseButtonUtils;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeException;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;

import java.util.concurrent.Executor;

/**
 * Class which allows resizing a view to a given size. The class allows putting the view into
 * a FrameLayout, which effectively "wraps" the ad into a container which bounds the ad to given size.
 */
public class ResizeHelper {
    /**
     * Smallest allowed width and height, also used as the height and width of the close event
     * region in the on-screen checks.
     */
    private static final int MINIMUM_RESIZE_SIZE = 50;

    private final Executor mainThreadExecutor;

    /**
     * Content root that holds mContainer; found once and kept until unresize.
     */
    private ViewGroup mResizeParent;
    /**
     * Saved only on the first resize, so repeated resizes still restore the layout the view had
     * before any of them.
     */
    private ViewGroup mOriginalParent;
    private ViewGroup.LayoutParams mOriginalLayoutParams;
    /**
     * Non-null while resized; decides whether resizeView creates a container or only updates its
     * layout params.
     */
    private FrameLayout mContainer;

    private ResizeListener mListener;

    /**
     * Creates new ResizeHelper object. All listeners' methods are executed in the context of main
     * thread (UI thread).
     *
     * @param mainThreadExecutor executor bound to main thread
     */
    public ResizeHelper(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    /**
     * Resizes the view. The work is performed on the main thread.
     *
     * @param view      the view to be resized
     * @param params    resize parameters
     * @param listener  call listener
     */
    public void resizeView(final View view, final ResizeParams params, final ResizeListener listener) {
        // Runs on the executor. An exception from saving state or finding the root is logged and
        // reported through onResizeError, and the view is not moved.
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                mListener = listener;
                try {
                    // Both lookups are skipped once their fields are set, so a second resize
                    // reuses the parent and root found by the first call.
                    saveOriginalStateIfNeeded(view);
                    findResizeParentIfNeeded(view);
                    if (mContainer == null) {
                        actuallyResizeView(view, params);
                    } else {
                        updateResize(params);
                    }
                } catch (ResizeException e) {
                    SDKLog.e("Resize failure", e);
                    notifyResizeError(e);
                }
            }
        });
    }

    private void notifyResizeError(ResizeException error) {
        if (mListener != null) {
            mListener.onResizeError(error);
        }
    }

    /**
     * Computes new params using the container's context and replaces the old ones, leaving the
     * view inside the container untouched.
     */
    private void updateResize(ResizeParams params) {
        FrameLayout.LayoutParams layoutParams = buildLayoutParams(mContainer.getContext(), params);
        mContainer.setLayoutParams(layoutParams);
        notifyResizeSuccess();
    }

    /**
     * Throws unless the context is an Activity whose android.R.id.content view is a ViewGroup.
     */
    private void findResizeParentIfNeeded(View view) throws ResizeException {
        if (mResizeParent == null) {
            Context context = view.getContext();
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                View adParent = activity.findViewById(android.R.id.content);
                if (adParent instanceof ViewGroup) {
                    mResizeParent = (ViewGroup) adParent;
                    return;
                }
            }
            throw new ResizeException("Failed to find root layout");
        }
    }

    private void saveOriginalStateIfNeeded(View view) throws ResizeException {
        if (mOriginalParent == null) {
            ViewParent adParent = view.getParent();
            if (!(adParent instanceof ViewGroup)) {
                throw new ResizeException("view parent not an instance of ViewGroup: " + adParent);
            }
            mOriginalParent = (ViewGroup) adParent;
            mOriginalLayoutParams = view.getLayoutParams();
        }
    }

    /**
     * Restores the view to its previous state. The work is performed on the main thread.
     *
     * @param view the view to be un-resized
     */
    public void unresizeView(final View view) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                removeContainerFromResizeParent();
                addViewToOriginalParent(view);
            }
        });
    }

    /**
     * The view must leave its original parent before being added to the new FrameLayout, since a
     * View can have only one parent.
     */
    private void actuallyResizeView(View view, ResizeParams params) {
        mOriginalParent.removeView(view);
        mContainer = createContainerWithCloseButton(view);
        FrameLayout.LayoutParams lp = buildLayoutParams(view.getContext(), params);
        mResizeParent.addView(mContainer, lp);
        notifyResizeSuccess();
    }

    private void notifyResizeSuccess() {
        if (mListener != null) {
            mListener.onResizeSuccess();
        }
    }


    /**
     * Converts the width, the height and the position plus offset from dp to px, then uses the
     * position as left and top margins. When offscreen is not allowed, the box is clamped: a
     * negative x or y becomes 0, and a box that runs past the right or bottom edge is moved back.
     * Example in px: parent width 1080, box width 400, x 800; 800 + 400 > 1080, so x becomes 680.
     * The bounds are the root's current width and height.
     */
    private FrameLayout.LayoutParams buildLayoutParams(Context context, ResizeParams params) {
        ResizeProperties properties = params.getProperties();
        int width = DisplayUtils.dpToPx(context, properties.getWidth());
        int height = DisplayUtils.dpToPx(context, properties.getHeight());

        AdContainerPosition currentPosition = params.getCurrentPosition();
        int x = DisplayUtils.dpToPx(context, currentPosition.getX() + properties.getOffsetX());
        int y = DisplayUtils.dpToPx(context, currentPosition.getY() + properties.getOffsetY());

        int maxX = mResizeParent.getWidth();
        int maxY = mResizeParent.getHeight();

        if (!properties.isAllowOffscreen()) {
            if (x < 0) {
                x = 0;
            }
            if (y < 0) {
                y = 0;
            }
            if (x + width > maxX) {
                x = maxX - width;
            }
            if (y + height > maxY) {
                y = maxY - height;
            }
        }

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
        lp.setMargins(x, y, 0, 0);
        return lp;
    }

    /**
     * Tests whether resize operation will be possible for given resize properties.
     *
     * @param currentPosition position of the ad
     * @param maxSize         maximum size
     * @param properties      resize properties
     * @throws ResizeException exception with description, thrown if resize fails
     */
    public static void ensureResizePossible(AdContainerPosition currentPosition, Size maxSize, ResizeProperties properties)
            throws ResizeException {
        // The minimum size check applies in both modes. After it, an offscreen ad only needs its
        // close region on screen, and any other ad must fit entirely.
        ensureCloseEventRegionFitsInAd(properties);
        if (properties.isAllowOffscreen()) {
            ensureCloseEventRegionWillBeOnScreen(currentPosition, maxSize, properties);
        } else {
            ensureEntireAdFitsOnScreen(maxSize, properties);
        }
    }


    /**
     * Rejects a width or height below MINIMUM_RESIZE_SIZE; for example, 40x100 fails on width and
     * 50x50 passes.
     */
    private static void ensureCloseEventRegionFitsInAd(ResizeProperties properties) throws ResizeException {
        int width = properties.getWidth();
        int height = properties.getHeight();
        if (width < MINIMUM_RESIZE_SIZE || height < MINIMUM_RESIZE_SIZE) {
            throw new ResizeException("Width and height must be at least " + MINIMUM_RESIZE_SIZE
                    + "; actual: " + width + "x" + height);
        }
    }

    /**
     * Models the close region as MINIMUM_RESIZE_SIZE tall from the ad's top and ending at its
     * right edge. Example: max width 360, x 300, offsetX 0 and width 100 give adRight 400 > 360,
     * which throws; x -80 with width 100 gives adRight 20 < 50, which also throws.
     */
    private static void ensureCloseEventRegionWillBeOnScreen(AdContainerPosition currentPosition,
                                                             Size maxSize, ResizeProperties properties)
            throws ResizeException {

        int adLeft = currentPosition.getX() + properties.getOffsetX();
        int adTop = currentPosition.getY() + properties.getOffsetY();

        if (adTop < 0) {
            throw new ResizeException("Close event region would be above top edge (y = " + adTop + ")");
        }
        int adBottom = adTop + MINIMUM_RESIZE_SIZE;
        if (adBottom > maxSize.getHeight()) {
            throw new ResizeException("Close event region would be below bottom edge (bottom y = " + adBottom + ")");
        }

        int adRight = adLeft + properties.getWidth();

        if (adRight > maxSize.getWidth()) {
            throw new ResizeException("Close event region would be right of right edge (right x = " + adRight + ")");
        }
        if (adRight < MINIMUM_RESIZE_SIZE) {
            throw new ResizeException("Close event region would be left of left edge (right x = " + adRight + ")");
        }
    }

    /**
     * Only sizes are compared here; position and offset are ignored, since buildLayoutParams later
     * shifts the box to fit.
     */
    private static void ensureEntireAdFitsOnScreen(Size maxSize, ResizeProperties properties) throws ResizeException {
        if (properties.getWidth() > maxSize.getWidth()) {
            String format = String.format("Requested width (%d) exceeds max width (%d)", properties.getWidth(), maxSize.getWidth());
            throw new ResizeException(format);
        }

        if (properties.getHeight() > maxSize.getHeight()) {
            String format = String.format("Requested height (%d) exceeds max height (%d)", properties.getHeight(), maxSize.getHeight());
            throw new ResizeException(format);
        }
    }


    /**
     * Clears both container fields even when the container is no longer attached, so the next
     * resizeView builds a new container.
     */
    private void removeContainerFromResizeParent() {
        if (mResizeParent != null) {
            if (mResizeParent.indexOfChild(mContainer) != -1) {
                mResizeParent.removeView(mContainer);
            }
            mResizeParent = null;
        }
        mContainer = null;
    }

    /**
     * Detaches the view from the container before adding it back with the saved params; clearing
     * mOriginalParent makes the next resize save fresh state.
     */
    private void addViewToOriginalParent(View view) {
        if (mOriginalParent != null) {
            if (mOriginalParent.indexOfChild(view) == -1) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                mOriginalParent.addView(view, mOriginalLayoutParams);
            }
            mOriginalParent = null;
        }
    }

    /**
     * Close clicks go to the listener stored by the most recent resizeView call.
     */
    private FrameLayout createContainerWithCloseButton(View view) {
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        frameLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        CloseButtonUtils.addCloseButton(frameLayout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCloseButtonClick();
                }
            }
        });
        return frameLayout;
    }
}
