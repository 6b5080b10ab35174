/*
 * Builds an unstarted Glide request for an Image by picking the load source from its variant.
 * Remote images also get a thumbnail request that shows their placeholder resource while the URL
 * loads. Callers add options and call into themselves.
 */
package com.welvenor.android.common.view

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey

fun RequestManager.loadImage(context: Context, image: Image): RequestBuilder<Drawable> {
    val builder = when (image) {
        is Image.Empty -> load(image)
        is Image.Local -> load(image.imageId)
        is Image.Remote -> {
            load(image.imageUrl).thumbnail(
                getRequestBuilder(
                    context,
                    image.placeHolderId
                )
            )
        }
        is Image.Generate -> load(image.generate)

    }
    return builder
}

/**
 * Placeholder request: a new time-based signature on each call, resource-only disk caching and a
 * center crop.
 */
private fun getRequestBuilder(context: Context, placeHolderId: Int) = Glide.with(context)
    .load(placeHolderId)
    .signature(ObjectKey(System.currentTimeMillis().toString()))
    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
    .apply(
        RequestOptions()
            .centerCrop()
    )
