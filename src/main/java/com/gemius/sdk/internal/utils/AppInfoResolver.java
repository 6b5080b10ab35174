/*
 * Supplies Config's app info both directly and through the callback. The callback runs on the
 * caller's thread before resolve returns.
 */
package com.gemius.sdk.internal.utils;

import com.gemius.sdk.Config;
import com.gemius.sdk.internal.utils.resolver.Resolver;

public class AppInfoResolver implements Resolver<String> {

    @Override
    public void resolve(Callback<String> callback) {
        callback.onResolved(Config.getAppInfo());
    }

    @Override
    public String get() {
        return Config.getAppInfo();
    }
}
