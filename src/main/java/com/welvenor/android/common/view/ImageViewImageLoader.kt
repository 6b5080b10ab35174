/*
 * Loads an Image into an ImageView through the loadImage extension, optionally with caller request
 * options or a cross-fade transition. Each call first clears any request already bound to the
 * view, so a null image leaves the view cleared. The new request starts only when isOnUiThread
 * returns true; otherwise nothing more happens. A current-time signature gives every call its own
 * cache key.
 */
package com.welvenor.android.common.view

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.MemoryCategory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.welvenor.android.common.extensions.isOnUiThread

object ImageViewImageLoader : ImageLoader<ImageView> {

    override fun load(view: ImageView, image: Image?) {
        load(view, image, null)
    }

    fun loadWithCrossFade(view: ImageView, image: Image?) {
        loadWithCrossFade(view, image, null)
    }

    fun load(view: ImageView, image: Image?, requestOptions: RequestOptions?) {
        Glide.with(view.context).clear(view)
        image?.let { localImage ->
            if (isOnUiThread()) {
                // This lowers the memory category of the whole Glide instance, not just this view;
                // the cross-fade path does not do this.
                Glide.get(view.context).setMemoryCategory(MemoryCategory.LOW)
                Glide.with(view.context)
                    .loadImage(view.context, localImage)
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
                    .apply(requestOptions ?: RequestOptions())
                    .into(view)
            }
        }
    }

    fun loadWithCrossFade(view: ImageView, image: Image?, requestOptions: RequestOptions?) {
        Glide.with(view.context).clear(view)
        image?.let { localImage ->
            if (isOnUiThread()) {
                Glide.with(view.context)
                    .loadImage(view.context, localImage)
                    .signature(ObjectKey(System.currentTimeMillis().toString()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(requestOptions ?: RequestOptions())
                    .into(view)
            }
        }
    }
}
