/*
 * Returns the given Android context's package name, reading it again on every get call.
 */
package com.gemius.sdk.internal.utils;

import android.content.Context;

public class AppPackageNameProvider implements Provider<String> {

    private final Context context;

    public AppPackageNameProvider(Context context) {
        this.context = context;
    }

    @Override
    public String get() {
        return context.getPackageName();
    }
}
