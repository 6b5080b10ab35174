/*
 * Moves an ad view out of its layout into a FrameLayout with a close button, adds that container
 * to the activity's content root, and hides the action bar, title bar and status and navigation
 * bars while it is there. expandView records the view's parent and layout params, finds the
 * content root, hides the system UI and reparents the view. unexpandView removes the container,
 * puts the view back with its saved params and restores each saved piece of system UI state. Both
 * run their work through the executor given to the constructor and share the fields below, so an
 * unexpand is expected to follow an expand on the same instance.
 */
package com.gemius.sdk.adocean.internal.common;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.gemius.sdk.adocean.internal.common.util.CloseButtonUtils;
import com.gemius.sdk.adocean.internal.common.webview.AdOceanWebView;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandException;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.internal.log.SDKLog;

import java.util.concurrent.Executor;

/**
 * A class which allows placing ad in a "fullscreen parent" when its state is expanded
 * (according to Expanding MRAID state). It safely removes the ad from its current parent
 * (and restores it when the ad un-expands) and prepares the view hierarchy so that the ad fills
 * the "full screen parent" completely.
 */
public class ExpandHelper implements AdOceanWebView.OnWindowFocusChangedListener {
    /**
     * Activity content root (android.R.id.content) that holds mContainer while expanded; cleared
     * on unexpand.
     */
    private ViewGroup mFullscreenParent;
    /**
     * Parent and layout params the view had before expanding, used to put it back in the same
     * place with the same size.
     */
    private ViewGroup mOriginalParent;
    private ViewGroup.LayoutParams mOriginalLayoutParams;
    /**
     * Wrapper set by a successful expand and cleared on unexpand; onWindowFocusChanged uses its
     * presence to tell whether an expand is active.
     */
    private FrameLayout mContainer;
    private ExpandListener mListener;
    /**
     * Whether FLAG_FULLSCREEN was already set before expanding, so unexpand clears the flag only
     * when expand added it.
     */
    private boolean mWindowHadFullscreenFlag;
    /**
     * Decor view system UI flags captured on expand and written back unchanged on unexpand.
     */
    private int mOriginalSystemUiVisibility;

    // parent of the activity's title view, hidden while expanded
    private View mTitleBar;
    /**
     * Visibility mTitleBar had before it was set to GONE.
     */
    private int mOriginalTitleBarVisibility;

    // whether the action bar was showing before expanding
    private boolean mWasShowingActionBar;

    /**
     * Cutout mode read before switching to short edges; it is only set and used on API 28 and
     * above.
     */
    private int mOriginalLayoutInDisplayCutoutMode;
    private final Executor mainThreadExecutor;


    /**
     * Creates new ExpandHelper object.
     *
     * @param mainThreadExecutor executor bound to main thread (used for executing runnables on main thread)
     */
    public ExpandHelper(Executor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    /**
     * Expands the view. The work is performed on the main thread.
     *
     * @param view      the view to be expanded
     * @param listener  expand listener
     */
    public void expandView(final View view, final ExpandListener listener) {
        // All view and window calls happen inside this runnable. An ExpandException from any step
        // is logged and reported through onExpandError, and no later step runs.
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stored before the try so that a failure in any step can still be reported to
                // this listener.
                mListener = listener;
                try {
                    // The parent is saved first, so a view without a ViewGroup parent fails before
                    // any system UI is touched.
                    saveOriginalState(view);
                    Activity activity = findParentActivity(view);
                    mFullscreenParent = findFullscreenParent(activity);
                    actuallyExpandView(activity, view);
                } catch (ExpandException e) {
                    SDKLog.e("Expand error", e);
                    notifyExpandError(e);
                }
            }
        });
    }

    /**
     * Restores the view to its previous state. The work is performed on the main thread.
     *
     * @param view the view to be un-expanded
     */
    public void unexpandView(final View view) {
        mainThreadExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The container is detached from the root first while the view is still inside it;
                // addViewToOriginalParent then finds the container as the view's parent and
                // removes the view from it.
                removeContainerFromFullscreenParent();
                addViewToOriginalParent(view);
                Context context = view.getContext();
                // System UI is restored only when the view's context is an Activity; otherwise the
                // window, action bar and title bar are left as they are.
                if (context instanceof Activity) {
                    restoreSystemUiState((Activity) context);
                }
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only a focus gain triggers work. The flags are reapplied with saveOriginalFlags false,
        // so the state captured at expand time is not overwritten by the fullscreen flags.
        if (hasFocus) {
            mainThreadExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    // A null container means no expand is active, so nothing is reapplied.
                    if (mContainer != null) {
                        try {
                            Activity activity = findParentActivity(mContainer);
                            Window window = activity.getWindow();
                            if (window != null) {
                                setDecorViewFullscreen(window.getDecorView(), false);
                            }
                        } catch (ExpandException e) {
                            SDKLog.e("Failed to hide navigation bar", e);
                        }
                    }
                }
            });
        }
    }

    private void notifyExpandError(ExpandException error) {
        if (mListener != null) {
            mListener.onExpandError(error);
        }
    }

    /**
     * The activity's content root; anything that is not a ViewGroup cannot take the container, so
     * the expand is aborted.
     */
    private ViewGroup findFullscreenParent(Activity activity) throws ExpandException {
        View rootView = activity.findViewById(android.R.id.content);
        if (!(rootView instanceof ViewGroup)) {
            throw new ExpandException("Root view not an instance of ViewGroup");
        }
        return (ViewGroup) rootView;
    }

    private void saveOriginalState(View view) throws ExpandException {
        ViewParent adParent = view.getParent();
        if (!(adParent instanceof ViewGroup)) {
            throw new ExpandException("View parent not an instance of ViewGroup");
        }
        mOriginalParent = (ViewGroup) adParent;
        mOriginalLayoutParams = view.getLayoutParams();
    }

    private Activity findParentActivity(View view) throws ExpandException {
        Context context = view.getContext();
        if (!(context instanceof Activity)) {
            throw new ExpandException("View context not an instance of Activity");
        }
        return (Activity) context;
    }

    /**
     * Runs only after all lookups have succeeded. The view must be removed from its parent before
     * createContainerWithCloseButton adds it to the new FrameLayout, because an Android View can
     * have only one parent.
     */
    private void actuallyExpandView(Activity activity, View view) {
        hideSystemUi(activity);
        mOriginalParent.removeView(view);
        mContainer = createContainerWithCloseButton(view);
        mFullscreenParent.addView(mContainer);
        notifyExpandSuccess();
    }

    private void notifyExpandSuccess() {
        if (mListener != null) {
            mListener.onExpandSuccess();
        }
    }

    /**
     * Removes the container only if it is still a child of the root, and clears both fields either
     * way, so a repeated call does not touch the root again.
     */
    private void removeContainerFromFullscreenParent() {
        if (mFullscreenParent != null) {
            if (mFullscreenParent.indexOfChild(mContainer) != -1) {
                mFullscreenParent.removeView(mContainer);
            }
            mFullscreenParent = null;
        }
        mContainer = null;
    }

    private FrameLayout createContainerWithCloseButton(View view) {
        FrameLayout frameLayout = new FrameLayout(view.getContext());
        // MATCH_PARENT makes the ad view fill the whole container.
        frameLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Close clicks go to whichever listener the latest expandView stored, read at the time of
        // the click.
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

    /**
     * Re-adds the view only if it is not already in the original parent, first detaching it from
     * whatever holds it, normally the container. mOriginalParent is then cleared, so later calls
     * do nothing until the next expand saves it again.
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
     * The bars are hidden before the window check. When getWindow returns null, the cutout mode,
     * fullscreen flag and decor flags stay unchanged, and on unexpand the same null check skips
     * restoring them.
     */
    private void hideSystemUi(Activity activity) {
        hideActionBarIfNeeded(activity);
        hideTitleBarIfNeeded(activity);

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        enableDrawingInDisplayCutoutArea(window);
        setWindowFullscreenFlag(window);
        setDecorViewFullscreen(window.getDecorView(), true);
    }

    /**
     * Before API 28, neither the cutout mode nor the saved field is touched.
     */
    private void enableDrawingInDisplayCutoutArea(Window window) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        WindowManager.LayoutParams wlp = getWindowAttributesSafe(window);
        mOriginalLayoutInDisplayCutoutMode = wlp.layoutInDisplayCutoutMode;
        wlp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(wlp);
    }

    /**
     * Falls back to a default LayoutParams when the window has none, so callers can read and write
     * fields without a null check; changes reach the window through setAttributes.
     */
    private WindowManager.LayoutParams getWindowAttributesSafe(Window window) {
        final WindowManager.LayoutParams attrs = window.getAttributes();
        if (attrs == null) {
            return new WindowManager.LayoutParams();
        } else {
            return attrs;
        }
    }

    /**
     * Records isShowing before hiding, so unexpand shows the bar again only if it had been
     * visible.
     */
    private void hideActionBarIfNeeded(Activity activity) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            mWasShowingActionBar = actionBar.isShowing();
            actionBar.hide();
        }
    }

    /**
     * Hides the parent of the android.R.id.title view, not the title text itself. mTitleBar is
     * reset first so that a reference from an earlier expand is not restored when no title is
     * found now.
     */
    private void hideTitleBarIfNeeded(Activity activity) {
        mTitleBar = null;
        View titleView = activity.findViewById(android.R.id.title);
        if (titleView == null) {
            return;
        }
        ViewParent titleParent = titleView.getParent();
        if (!(titleParent instanceof View)) {
            return;
        }
        mTitleBar = (View) titleParent;
        if (mTitleBar == null) {
            return;
        }
        mOriginalTitleBarVisibility = mTitleBar.getVisibility();
        mTitleBar.setVisibility(View.GONE);
    }

    /**
     * Hides the status and navigation bars and lays content out behind them; IMMERSIVE_STICKY lets
     * a swipe reveal the bars temporarily.
     */
    private int getFullscreenFlags() {
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * Example: if the flags already contain FLAG_FULLSCREEN, mWindowHadFullscreenFlag is true and
     * setFlags is skipped, and restoreWindowFullscreenFlagState then leaves the flag set as well.
     */
    private void setWindowFullscreenFlag(Window window) {
        mWindowHadFullscreenFlag = (getWindowAttributesSafe(window).flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        if (!mWindowHadFullscreenFlag) {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * Pass true only for the first application during expand; reapplications from focus changes
     * pass false so the saved original flags are kept.
     */
    private void setDecorViewFullscreen(View decorView, boolean saveOriginalFlags) {
        if (saveOriginalFlags) {
            mOriginalSystemUiVisibility = decorView.getSystemUiVisibility();
        }
        int flags = getFullscreenFlags();
        if (flags != 0) {
            decorView.setSystemUiVisibility(flags);
        }
    }

    /**
     * Undoes hideSystemUi piece by piece, each restore reading the value its counterpart saved
     * during expand.
     */
    private void restoreSystemUiState(Activity activity) {
        restoreActionBarState(activity);
        restoreTitleBarState();

        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        restoreOriginalLayoutInDisplayCutoutMode(window);
        restoreWindowFullscreenFlagState(window);
        restoreDecorViewState(window);
    }

    private void restoreOriginalLayoutInDisplayCutoutMode(Window window) {
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        WindowManager.LayoutParams wlp = getWindowAttributesSafe(window);
        wlp.layoutInDisplayCutoutMode = mOriginalLayoutInDisplayCutoutMode;
        window.setAttributes(wlp);
    }

    /**
     * Writes back the exact original flags, replacing every fullscreen flag set during expand.
     */
    private void restoreDecorViewState(Window window) {
        window.getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
    }

    private void restoreWindowFullscreenFlagState(Window window) {
        if (!mWindowHadFullscreenFlag) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    private void restoreTitleBarState() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(mOriginalTitleBarVisibility);
            mTitleBar = null;
        }
    }

    private void restoreActionBarState(Activity activity) {
        if (mWasShowingActionBar) {
            ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }
}
