package com.gemius.sdk;

import android.content.Context;

import com.gemius.sdk.internal.Dependencies;

/**
 * Provides initialisation functionality
 * 
 */
public final class GemiusSdk {

    private GemiusSdk() {
    }

    /**
     * Initializes the SDK.
     * 
     * @param context Context object used by the SDK
     */
    public static void init(Context context) {
        // Delegates entirely to Dependencies.init, which Config's entry points also call on each
        // use.
        Dependencies.init(context);
    }
}
