/*
 * Builds the toolbar for the comment replies screen, with a back icon on the left, a title in the
 * centre and an article action on the right. The action is hidden when the configuration is built,
 * and the screen shows or hides it afterwards through updateToolbar. Because the constructor is
 * private, instances come only from the companion factory.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import android.content.Context
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.visible
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title

class CommentRepliesListToolbarConfiguration private constructor(
    context: Context,
    backAction: () -> Unit,
    articleAction: () -> Unit,
    articleActionText: CharSequence,
    title: CharSequence
) : AppToolbarConfiguration() {

    init {
        leftView = context.backIcon(backAction)
        rightView = context.action(articleActionText, articleAction)
        // Hidden from the start, so the article action appears only after updateToolbar(true).
        rightView?.view?.gone()
        centerView = context.title(title, 16)
    }

    fun updateToolbar(articleActionVisible: Boolean) {
        rightView?.view?.visible(articleActionVisible)
    }

    companion object {
        fun commentRepliesToolbar(
            context: Context,
            backAction: () -> Unit,
            articleAction: () -> Unit,
            articleActionText: CharSequence,
            title: CharSequence
        ) =
            CommentRepliesListToolbarConfiguration(
                context,
                backAction,
                articleAction,
                articleActionText,
                title
            )
    }
}
