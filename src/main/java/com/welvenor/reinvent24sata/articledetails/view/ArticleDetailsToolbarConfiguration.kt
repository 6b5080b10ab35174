/*
 * Builds the article details toolbar by filling the left, center and right slots of
 * AppToolbarConfiguration once, in the initializer. A non-null NightColorConfig selects a night
 * layout. The two update methods later replace the text of the title or comments view, casting
 * each slot's view to AppCompatTextView.
 */
package com.welvenor.reinvent24sata.articledetails.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.backIconNight
import com.welvenor.base.core.view.toolbar.factory.title
import com.welvenor.reinvent24sata.articledetails.entities.NightColorConfig

class ArticleDetailsToolbarConfiguration(
    context: Context,
    backAction: () -> Unit,
    commentsAction: () -> Unit = {},
    commentsLabel: CharSequence,
    title: CharSequence,
    nightColorConfig: NightColorConfig? = null,
) : AppToolbarConfiguration() {

    init {
        // The night branch uses the night back icon and no right action, so commentsLabel and
        // commentsAction are ignored here.
        if (nightColorConfig != null) {
            leftView = context.backIconNight(backAction)
            centerView = context.title(title)
            rightView = null
            titleInCenter = true
            nightMode = true
        } else {
            leftView = context.backIcon(backAction)
            rightView = context.action(commentsLabel, commentsAction)
            centerView = context.title(title)
            titleInCenter = true
            nightMode = false
        }
    }

    // Relies on the day layout, where init put the comments action into rightView.
    fun updateCommentLabel(label: CharSequence) {
        (rightView!!.view as AppCompatTextView).text = label
    }

    fun updateTitleLabel(label: CharSequence) {
        (centerView!!.view as AppCompatTextView).text = label
    }
}
