/*
 * Puts an Image, or null, into a view; because V is contravariant, a loader for View also serves
 * narrower view types.
 */
package com.welvenor.android.common.view

import android.view.View

interface ImageLoader<in V : View> {
    fun load(view: V, image: Image?)
}
