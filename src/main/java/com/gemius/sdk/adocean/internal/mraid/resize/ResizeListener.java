/*
 * Callback for a resize's outcome, adding to AdOceanAdView.CloseButtonListener's callbacks.
 */
package com.gemius.sdk.adocean.internal.mraid.resize;

import com.gemius.sdk.adocean.internal.common.AdOceanAdView;

public interface ResizeListener extends AdOceanAdView.CloseButtonListener {
    void onResizeError(ResizeException error);
    void onResizeSuccess();
}
