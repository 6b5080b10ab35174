/*
 * A LinearLayoutManager that reports a fixed amount of extra layout space in pixels, so items
 * beyond the visible area are laid out before scrolling reaches them.
 */
package com.welvenor.android.common.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PreCachingLayoutManager : LinearLayoutManager {
    private val defaultExtraLayoutSpace = 600
    private var extraLayoutSpace = -1
    private var context: Context?

    constructor(context: Context?) : super(context) {
        this.context = context
    }

    constructor(context: Context, extraLayoutSpace: Int) : super(context) {
        this.context = context
        this.extraLayoutSpace = extraLayoutSpace
    }

    constructor(
        context: Context,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(context, orientation, reverseLayout) {
        this.context = context
    }

    fun setExtraLayoutSpace(extraLayoutSpace: Int) {
        this.extraLayoutSpace = extraLayoutSpace
    }

    override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
        // Any value of zero or less, including the initial -1 left by constructors without that
        // parameter, falls back to 600.
        return if (extraLayoutSpace <= 0) defaultExtraLayoutSpace else extraLayoutSpace
    }
}
