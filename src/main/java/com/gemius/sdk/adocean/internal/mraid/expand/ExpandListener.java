/*
 * Callback for an expand's outcome, adding to AdOceanAdView.CloseButtonListener's callbacks.
 */
package com.gemius.sdk.adocean.internal.mraid.expand;

import com.gemius.sdk.adocean.internal.common.AdOceanAdView;

public interface ExpandListener extends AdOceanAdView.CloseButtonListener {
    void onExpandError(ExpandException error);
    void onExpandSuccess();
}
