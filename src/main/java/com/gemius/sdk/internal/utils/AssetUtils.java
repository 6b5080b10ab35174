/*
 * Opens a named asset from the context's AssetManager, falling back to a classpath resource under
 * /assets/ when that fails.
 */
package com.gemius.sdk.internal.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    public static InputStream openAsset(Context context, String fileName) throws IOException {

        try {
            return context.getAssets().open(fileName);
        } catch (IOException e) {

            // Fall back to assets bundled as classpath resources
            InputStream resourceAsStream = openAsset(fileName);
            if (resourceAsStream != null) {
                return resourceAsStream;
            } else {
                // When the classpath has no such resource either, the original AssetManager
                // exception is rethrown rather than a new one.
                throw e;
            }
        }
    }

    public static InputStream openAsset(String path) {
        return AssetUtils.class.getResourceAsStream("/assets/" + path);
    }
}
