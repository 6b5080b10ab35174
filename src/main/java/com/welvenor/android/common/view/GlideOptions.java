package com.welvenor.android.common.view;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type that GlideRequests stores as its default options. The app module
 * adds no options of its own, so it only extends RequestOptions.
 */
public final class GlideOptions extends RequestOptions {
}
