/*
 * Network-change source: set a listener, then enable and later disable, each with a Context.
 */
package com.gemius.sdk.internal.utils.network;

import android.content.Context;

public interface NetworkInfoProvider {
    void setListener(NetworkChangeListener listener);

    void enable(Context context);
    void disable(Context context);
}
