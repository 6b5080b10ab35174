/*
 * A RelativeLayout that hosts the ad's web view and sizes itself from the requested parent
 * dimensions and the ad response size. It also exposes the MRAID operations (expand, resize,
 * position and size queries) that act on that web view. A wrap-content width or height, or a
 * match-parent height, is replaced by the response size in dp, with defaults of 300 by 50. A
 * match-parent width is kept and may shrink the height instead. For billboards, onMeasure tracks
 * orientation and width changes and reapplies layout params when they change. load() starts
 * loading the ad.
 */
package com.gemius.sdk.adocean.internal.common;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.gemius.sdk.adocean.internal.common.webview.AdOceanWebView;
import com.gemius.sdk.adocean.internal.communication.dto.AdResponse;
import com.gemius.sdk.adocean.internal.mraid.AdContainerPosition;
import com.gemius.sdk.adocean.internal.mraid.JavaScriptExecutor;
import com.gemius.sdk.adocean.internal.mraid.JsMraidController;
import com.gemius.sdk.adocean.internal.mraid.MraidHost;
import com.gemius.sdk.adocean.internal.mraid.OrientationProperties;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.adocean.internal.preview.PreviewSettings;
import com.gemius.sdk.internal.Dependencies;
import com.gemius.sdk.internal.log.SDKLog;
import com.gemius.sdk.internal.utils.DisplayUtils;
import com.gemius.sdk.internal.utils.Size;

import java.util.concurrent.Executor;

public class AdOceanAdView extends RelativeLayout {

    private static final String LOG_TAG = "BillboardAdBanner";

    private final AdDescriptor adDescriptor;
    private final AdOceanWebView mWebView;
    private final ExpandHelper mExpandHelper;
    private final ResizeHelper mResizeHelper;
    private final AdContainerPositionHelper mAdContainerPositionHelper = new AdContainerPositionHelper();
    private final ViewSizeHelper mViewSizeHelper = new ViewSizeHelper();
    /**
     * Layer type the web view had when created; setWebViewLayerType(null) restores it.
     */
    private final int originalWebViewLayerType;
    /**
     * Requested size. Whenever preview settings supply dimensions, they replace it.
     */
    private Dimensions parentDimensions;
    /**
     * Orientation seen at the last billboard measure pass, compared with the current display to
     * detect rotation.
     */
    private OrientationProperties.Orientation mOrientation;
    /**
     * Last width in px recorded by onMeasure. It stays 0 until then, and while it is 0, height
     * scaling uses the screen width.
     */
    private int mMeasuredWidthPx;
    private boolean mIsLoaded = false;
    private OnAdLoadedListener onAdLoadedListener;

    public AdOceanAdView(Context context, AdDescriptor adDescriptor, Dimensions parentDimensions) {
        super(context);
        final Executor mainExecutor = Dependencies.init(context.getApplicationContext()).getMainThreadExecutor();
        // The helpers are built before createWebView, because the web view registers mExpandHelper
        // as its window focus listener.
        mExpandHelper = new ExpandHelper(mainExecutor);
        mResizeHelper = new ResizeHelper(mainExecutor);
        this.adDescriptor = adDescriptor;
        if (parentDimensions != null) {
            this.parentDimensions = parentDimensions;
        } else {
            this.parentDimensions = new Dimensions(Dimension.wrapContent(), Dimension.wrapContent());
        }
        mWebView = createWebView();
        // Read right after creation, so it holds the web view's own default before anything
        // changes it.
        this.originalWebViewLayerType = mWebView.getLayerType();
        // Applies the initial layout params. A null argument became wrap-content in both
        // directions, so the view starts at the response size.
        updateDimensions();
        addView(mWebView, getWebViewLayoutParams());
        mOrientation = getOrientation(context);
    }

    public void load() {
        AdDescriptor adDescriptor = getAdDescriptor();
        loadAd(adDescriptor);
    }

    private static OrientationProperties.Orientation getOrientation(Context context) {
        Size screenSizeInDp = DisplayUtils.getDisplaySize(context, DisplayUtils.Unit.DP);
        boolean isLandscape = screenSizeInDp.getWidth() > screenSizeInDp.getHeight();
        return isLandscape ? OrientationProperties.Orientation.LANDSCAPE : OrientationProperties.Orientation.PORTRAIT;
    }

    public AdDescriptor getAdDescriptor() {
        return adDescriptor;
    }

    public void setOnAdLoadedListener(OnAdLoadedListener onAdLoadedListener) {
        this.onAdLoadedListener = onAdLoadedListener;
    }

    public JavaScriptExecutor getMraidJavaScriptExecutor() {
        return mWebView;
    }

    public void setJsMraidController(JsMraidController jsMraidController) {
        mWebView.setJsMraidController(jsMraidController);
    }

    public void changeSize(Dimensions dimensions) {
        // Equality is checked against the stored value before it is overwritten, so passing the
        // same dimensions again causes no relayout. Preview dimensions, if set, still override the
        // new value inside updateDimensions.
        boolean changed = !dimensions.equals(parentDimensions);
        parentDimensions = dimensions;
        if (changed) {
            updateDimensions();
        }
    }

    public void clear() {
        if (mWebView != null) {
            mWebView.clear();
        }
    }

    public boolean isLoaded() {
        return mIsLoaded;
    }

    public void setSizeChangeListener(MraidHost.AdContainerSizeChangeListener listener) {
        mWebView.setSizeChangeListener(listener);
    }

    public AdContainerPosition getAdContainerCurrentPosition() {
        // Measures the web view, which expand and resize act on, whereas the default position
        // measures this container. Both calls block when made off the UI thread.
        return mAdContainerPositionHelper.getPositionOfViewWithoutSystemBars(mWebView);
    }

    public AdContainerPosition getAdContainerDefaultPosition() {
        return mAdContainerPositionHelper.getPositionOfViewWithoutSystemBars(this);
    }

    public void expand(final String url, ExpandListener expandListener) {
        if (mWebView == null) {
            SDKLog.w("Cannot expand, webView is null");
            return;
        }

        mExpandHelper.expandView(mWebView, expandListener);
    }

    public void unexpand() {
        if (mWebView == null) {
            SDKLog.w("Cannot undo view expansion, webView is null");
            return;
        }
        mExpandHelper.unexpandView(mWebView);
    }

    public void resize(ResizeProperties resizeProperties, ResizeListener resizeListener) {
        // Resize parameters start from where the web view currently sits.
        ResizeParams params = new ResizeParams(getAdContainerCurrentPosition(), resizeProperties);
        mResizeHelper.resizeView(mWebView, params, resizeListener);
    }

    public void unresize() {
        mResizeHelper.unresizeView(mWebView);
    }

    public Size getAdContainerSizeInDp() {
        // The pixel size comes from ViewSizeHelper and is converted to dp with this view's
        // context.
        Size adContainerSizeInPx = mViewSizeHelper.getSizeInPxOnceViewIsReady(mWebView);
        return DisplayUtils.pxToDp(getContext(), adContainerSizeInPx);
    }

    public void setWebViewLayerType(Integer layerType) {
        // Null restores the layer type captured in the constructor. Any other value is applied
        // with no paint.
        if (layerType == null) {
            mWebView.setLayerType(originalWebViewLayerType, null);
        } else {
            mWebView.setLayerType(layerType, null);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only billboards get width tracking; every other ad type measures as a plain
        // RelativeLayout.
        if (adDescriptor.getType() != AdType.BILLBOARD) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int measuredWidthPx = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeightPx = MeasureSpec.getSize(heightMeasureSpec);
        Size displaySizeInPx = DisplayUtils.getDisplaySize(getContext(), DisplayUtils.Unit.PX);
        int displayHeightPx = displaySizeInPx.getHeight();
        int displayWidthPx = displaySizeInPx.getWidth();
        // A spec equal to the full display size is measured without recording the width or the
        // orientation.
        if (measuredHeightPx == displayHeightPx && measuredWidthPx == displayWidthPx) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        OrientationProperties.Orientation orientation;
        if (displayWidthPx > displayHeightPx) {
            orientation = OrientationProperties.Orientation.LANDSCAPE;
        } else {
            orientation = OrientationProperties.Orientation.PORTRAIT;
        }

        // On rotation, the new width is always recorded. In the same orientation it is recorded
        // only when it is narrower than the display and differs from the last one. Example with a
        // 1080 px display: 1000 px is recorded once, a repeat of 1000 px is ignored, and 1080 px
        // is not recorded.
        if (mOrientation != orientation) {
            updateMeasuredWidth(measuredWidthPx);
        } else if (measuredWidthPx < displayWidthPx  // Width gets smaller
                && mMeasuredWidthPx != measuredWidthPx) { // Width is different than previous one
            updateMeasuredWidth(measuredWidthPx);
        }

        // Stored after the comparison, so the next pass compares against this one.
        mOrientation = orientation;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateMeasuredWidth(int measuredWidthPx) {
        mMeasuredWidthPx = measuredWidthPx;
        SDKLog.d("mMeasuredWidthPx has changed to " + mMeasuredWidthPx + " px");
        // Recomputing the dimensions ends in setLayoutParams, which requests another layout pass.
        updateDimensions();
    }

    private RelativeLayout.LayoutParams getWebViewLayoutParams() {
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    private void updateDimensions() {
        // Preview dimensions take priority and also overwrite parentDimensions, so later calls
        // keep using them.
        Dimensions previewDimensions = PreviewSettings.getPreviewDimensions();
        if (previewDimensions != null) {
            this.parentDimensions = previewDimensions;
        }

        if (this.parentDimensions == null) {
            return;
        }

        updateDimensions(this.parentDimensions);
    }

    private void updateDimensions(Dimensions dimensions) {
        updateDimensions(dimensions.getHeight(), dimensions.getWidth());
    }

    private void updateDimensions(Dimension height, Dimension width) {
        Dimension resultHeight = height;
        Dimension resultWidth = width;
        Dimension defaultDimension;

        // Height is resolved first, so the match-parent width branch below always scales a
        // concrete value height. Example: a response of 320 by 0 with wrap-content width and
        // match-parent height gives 320 dp by the 50 dp default.
        if (resultHeight.getType() == Dimension.Type.WRAP_CONTENT || resultHeight.getType() == Dimension.Type.MATCH_PARENT) {
            defaultDimension = Dimension.of(getHeightDpFromResponseOrDefault(), Dimension.Unit.DP);
            resultHeight = defaultDimension;
        }

        if (resultWidth.getType() == Dimension.Type.WRAP_CONTENT) {
            defaultDimension = Dimension.of(getWidthDpFromResponseOrDefault(), Dimension.Unit.DP);
            resultWidth = defaultDimension;
        } else if (resultWidth.getType() == Dimension.Type.MATCH_PARENT) {
            // A match-parent width is kept as is; only the height is adjusted to the available
            // width.
            resultHeight = scaleDownHeightIfNeeded(resultHeight);
        }

        SDKLog.d("updateLayoutParams" + ", change: mParentWidth " + width + " -> width " + resultWidth + ", mParentHeight " + height + " -> height " + resultHeight);
        setLayoutParams(resultHeight, resultWidth);
    }

    private void setLayoutParams(Dimension height, Dimension width) {
        int widthPx = width.toLayoutParamDimension(getContext());
        int heightPx = height.toLayoutParamDimension(getContext());
        SDKLog.d("setLayoutParams");
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx, Gravity.CENTER);
        setLayoutParams(layoutParams);
    }

    /**
     * Scales the height by the ratio of available width to the ad's nominal width, but only ever
     * shrinks it. Example at density 2, where 300 dp is 600 px: a 480 px width gives ratio 0.8, so
     * a 100 px height becomes 80 px. A 720 px width gives 1.2, so the result of 120 px exceeds 100
     * and the height is returned unchanged.
     */
    private Dimension scaleDownHeightIfNeeded(Dimension height) {
        float maxWidthPx = getScreenWidthOrMeasuredWidthPx();

        SDKLog.d("scaleDownHeightIfNeeded" + " maxWidthPx " + maxWidthPx);

        float adjustedRatio = maxWidthPx / DisplayUtils.dpToPx(getContext(), getWidthDpFromResponseOrDefault());
        int widthPx = height.getValueAsPxInt(getContext());
        // Adding 0.5 before the cast rounds non-negative values to the nearest pixel.
        int heightPx = (int) ((widthPx * adjustedRatio) + 0.5f);
        if (heightPx > widthPx) {
            return height;
        } else {
            return Dimension.of(heightPx, Dimension.Unit.PX);
        }
    }

    private int getWidthDpFromResponseOrDefault() {
        AdResponse adResponse = adDescriptor.getResponse();
        // A zero or negative response width falls back to 300 dp. The height getter below falls
        // back to 50 dp the same way.
        return adResponse.getWidth() > 0 ? adResponse.getWidth() : 300;
    }

    private int getHeightDpFromResponseOrDefault() {
        AdResponse adResponse = adDescriptor.getResponse();
        return adResponse.getHeight() > 0 ? adResponse.getHeight() : 50;
    }

    private float getScreenWidthOrMeasuredWidthPx() {
        // The width recorded by onMeasure is preferred. Before any billboard measurement, the full
        // display width is used.
        if (mMeasuredWidthPx > 0) {
            return mMeasuredWidthPx;
        }
        Size screenSizeInPx = DisplayUtils.getDisplaySize(getContext(), DisplayUtils.Unit.PX);
        return screenSizeInPx.getWidth();
    }

    private AdOceanWebView createWebView() {
        AdOceanWebView webView = new AdOceanWebView(getContext());

        if (adDescriptor.getResponse().getType() == AdType.INTERSTITIAL) {
            webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        // The web view's load callback is forwarded to whichever listener is set when it fires, so
        // a listener set after construction still receives it.
        webView.setOnAdLoadedListener(new OnAdLoadedListener() {
            @Override
            public void onAdLoaded(AdDescriptor adDescriptor) {
                notifyAdLoaded(adDescriptor);
            }
        });

        webView.setWindowFocusChangedListener(mExpandHelper);

        return webView;
    }

    protected void notifyAdLoaded(AdDescriptor adDescriptor) {
        if (onAdLoadedListener != null) {
            onAdLoadedListener.onAdLoaded(adDescriptor);
        }
    }

    /**
     * Marks the ad loaded once the web view's loadAd has returned without throwing. This is
     * separate from the web view's own loaded callback.
     */
    private void onAdLoaded() {
        mIsLoaded = true;
    }

    private void loadAd(AdDescriptor adDescriptor) {
        try {
            mWebView.loadAd(adDescriptor);
            onAdLoaded();
        } catch (Throwable e) {
            SDKLog.d(LOG_TAG, "Exception in show content", e);
        }
    }

    public interface CloseButtonListener {
        void onCloseButtonClick();
    }
}
