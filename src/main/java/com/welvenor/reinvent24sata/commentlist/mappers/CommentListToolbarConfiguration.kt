/*
 * Builds the comment list toolbar: a back icon on the left, a title in the centre and, when a
 * filter label is given, a filter action on the right that starts hidden. Instances come only from
 * articleCommentsToolbar, which always passes a filter label, so the update methods can rely on
 * rightView existing. They replace text on the built views, so those views must be
 * AppCompatTextView instances.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.welvenor.android.common.extensions.visible
import com.welvenor.base.R
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.actionWithIcon
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title

class CommentListToolbarConfiguration private constructor(
    context: Context,
    backAction: () -> Unit,
    filterAction: () -> Unit = {},
    filterLabel: CharSequence? = null,
    title: CharSequence
) : AppToolbarConfiguration() {

    init {
        leftView =
            context.backIcon(
            backAction = backAction,
        )
        // Without a label no right view is created, so the update methods would throw on
        // rightView!!.
        if (filterLabel != null) {
            rightView =
                context.actionWithIcon(
                    label = filterLabel,
                    actionIcon = R.drawable.ic_filter,
                    action = filterAction,
                )
            // Stays hidden until updateToolbar is called with filterVisible set to true.
            rightView!!.view.visible(false)
        }
        centerView =
            context.title(
                title = title,
                contentGravity = 16
            )
    }

    // Keeps the icon and click action and swaps only the text. The cast fails if actionWithIcon
    // returns anything other than an AppCompatTextView.
    fun updateFilterLabel(label: CharSequence) {
        (rightView!!.view as AppCompatTextView).text = label
    }

    // Sets the title text and filter visibility together. Both centerView and rightView must be
    // set, which construction through the factory ensures.
    fun updateToolbar(title: CharSequence, filterVisible: Boolean) {
        (centerView!!.view as AppCompatTextView).text = title
        rightView!!.view.visible(filterVisible)
    }

    companion object {
        fun articleCommentsToolbar(
            context: Context,
            backAction: () -> Unit,
            filterAction: () -> Unit,
            filterLabel: CharSequence,
            title: CharSequence
        ) = CommentListToolbarConfiguration(
            context = context,
            backAction = backAction,
            filterAction = filterAction,
            filterLabel = filterLabel,
            title = title
        )
    }
}
