/*
 * Loads an Image with Glide and sets the result as the view's background rather than its content.
 */
package com.welvenor.android.common.view

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey

object BackgroundImageLoader : ImageLoader<View> {

    override fun load(view: View, image: Image?) {
        // Cancels any earlier request on the view first, so a null image just stops a pending
        // load.
        Glide.with(view.context).clear(view)
        image?.let {
            // A signature built from the current time changes the cache key on nearly every call,
            // so results cached by earlier calls are not matched.
            Glide.with(view.context).loadImage(view.context, it)
                .signature(ObjectKey(System.currentTimeMillis().toString()))
                .into(object : CustomViewTarget<View, Drawable>(view) {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        ViewCompat.setBackground(view, resource)
                    }

                    // Failures and clears leave the current background unchanged.
                    override fun onLoadFailed(errorDrawable: Drawable?) {}

                    override fun onResourceCleared(placeholder: Drawable?) {}
                })
        }
    }
}
