package com.gemius.sdk.adocean.internal.mraid;

import com.gemius.sdk.adocean.internal.common.AdDescriptor;
import com.gemius.sdk.adocean.internal.mraid.expand.ExpandListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeListener;
import com.gemius.sdk.adocean.internal.mraid.resize.ResizeProperties;
import com.gemius.sdk.internal.utils.Size;

/**
 * Everything the controller asks of the view layer. Sizes are in dp, and positions are serialized
 * to JSON for mraid.js.
 */
public interface MraidHost {
    interface AdContainerSizeChangeListener {
        void onSizeChanged(Size newSize);
    }

    /**
     * Registers a listener object to be notified when size of the ad container
     * changes.
     */
    void setAdContainerSizeChangeListener(AdContainerSizeChangeListener listener);

    /**
     * Returns display size of the ad-containing ViewGroup in dp.
     */
    Size getAdContainerSizeInDp();

    /**
     * Returns the size available to the ad container, excluding space that should be reserved for system UI like status bar.
     */
    Size getAppAvailableDisplaySizeInDp();


    /**
     * Returns current position of the ad container.
     */
    AdContainerPosition getAdContainerCurrentPosition();

    /**
     * Returns original position of the ad container.
     */
    AdContainerPosition getAdContainerDefaultPosition();

    /**
     * Tells the host that mraid is unable to close the widget. Host should
     * remove the ad widget from the screen and delete it.
     */
    void closeWidget();

    /**
     * Tells MraidHost where to apply system provided effects or restrictions (read: whether to expand popup to
     * fullscreen where appropriate)
     */
    void setOrientationProperties(OrientationProperties properties);

    /**
     * Expand the ad widget to fill the whole screen
     *
     * @param url               template url, null for one-part expandable
     * @param expandListener listener for report success
     */
    void expand(final String url, final ExpandListener expandListener);

    boolean isExpanded();

    /**
     * close() calls this when EXPANDED and switches to DEFAULT right after, without waiting for
     * confirmation.
     */
    void unexpand();

    /**
     * Must report the outcome through resizeListener; the controller enters RESIZED only on
     * onResizeSuccess.
     */
    void resize(final ResizeProperties resizeProperties, final ResizeListener resizeListener);

    /**
     * Called from close() when RESIZED, and before an expand that starts from RESIZED; no result
     * is awaited.
     */
    void unresize();

    /**
     * Request to open URL. Some implementations open new activity, other navigates out of
     * application and open external program (browser, phone, etc).
     */
    void openUrl(String url);

    /**
     * This method may be used to hide close button provided by the MRAID widget or show it if it is currently not
     * visible.
     *
     * @param isCustomClose If <code>true</code> then host should hide default close button or in case no such button is
     *                      currently present should ignore this request and make sure it doesn't show it in the
     *                      future. Otherwise default close button should be made visible (if not already) and should
     *                      be visible by default.
     */
    void useCustomClose(boolean isCustomClose);

    /**
     * Ad-level notifications that carry the AdDescriptor. DelegatingMraidHostCallback can stand in
     * until the real receiver is known.
     */
    interface Callback {
        /**
         * This callback is called when MRAID triggers expand event.
         *
         * @param adDescriptor     Information about the ad being displayed.
         * @param expandedAdUrl The url of the expanded ad that should be loaded into the
         *                      expanded view. Null indicates that a multi-part creative is
         *                      being used, so host app should do nothing.
         */
        void onExpand(AdDescriptor adDescriptor, String expandedAdUrl);

        /**
         * This callback is called when expanded part of the ad should be closed, returning view to the default state.
         *
         * @param adDescriptor Information about the ad being displayed.
         */
        void onUnexpand(AdDescriptor adDescriptor);

        /**
         * This callback is called when host should open specified URL either in external or internal web browser.
         *
         * @param adDescriptor        Information about the ad being displayed.
         * @param url             URL to be opened.
         * @param isUserInteraction If <code>true</code> then this request was triggered by user's direct action (tap
         *                          on
         *                          ad). Otherwise this is an automatic action (like redirect loaded into web view)
         */
        void onUrlOpen(AdDescriptor adDescriptor, String url, boolean isUserInteraction);

        /**
         * This callback is called when mraid wants to close the ad widget.
         *
         * @param adDescriptor Information about the ad being displayed.
         */
        void closeWidget(AdDescriptor adDescriptor);
    }
}
