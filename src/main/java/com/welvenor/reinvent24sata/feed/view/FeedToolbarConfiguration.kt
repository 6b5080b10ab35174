/*
 * Builds the feed toolbar with the brand logo on the left, a search icon on the right, and the
 * given title centered.
 */
package com.welvenor.reinvent24sata.feed.view

import android.content.Context

import com.welvenor.base.R
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionIcon
import com.welvenor.base.core.view.toolbar.factory.logoIcon
import com.welvenor.base.core.view.toolbar.factory.title

class FeedToolbarConfiguration(
    context: Context,
    searchAction: () -> Unit,
    title: CharSequence
) : AppToolbarConfiguration() {

    init {
        leftView = context.logoIcon(R.drawable.ic_brand_logo)
        // The search callback is passed through unchanged, so this toolbar holds no search logic
        // of its own.
        rightView = context.actionIcon(R.drawable.ic_search, searchAction)

        centerView = context.title(title)

        titleInCenter = true
    }
}
