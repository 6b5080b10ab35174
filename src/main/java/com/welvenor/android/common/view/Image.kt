/*
 * Image source passed to ImageLoader: a URL with a placeholder resource, a drawable resource, a
 * ready Drawable, or nothing.
 */
package com.welvenor.android.common.view

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class Image {
    data class Remote(val imageUrl: String, @DrawableRes val placeHolderId: Int) : Image()
    data class Local(@DrawableRes val imageId: Int) : Image()
    data class Generate(val generate: Drawable) : Image()
    object Empty : Image()
}
