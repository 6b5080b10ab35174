package io.didomi.sdk

import android.graphics.Rect
import android.view.View
import android.widget.ScrollView

/**
 * Whether the bottom of [children] lies within the drawing rect of this ScrollView.
 */
fun ScrollView.isChildVisible(children: View) =
    Rect().apply {
        // The drawing rect is in scrolled coordinates, so its bottom grows as the view scrolls
        // down.
        getDrawingRect(this)
    }.bottom >= (children.y + children.height).toInt()
