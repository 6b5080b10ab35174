/*
 * Toolbar layout for the feedback screen: a back icon on the left, a centred title and a text
 * action on the right, all built from the given context at construction.
 */
package com.welvenor.reinvent24sata.settings.feedback.view

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title

class FeedbackToolbarConfiguration(
    context: Context,
    backAction: () -> Unit,
    title: CharSequence,
    actionLabel: CharSequence,
    action: () -> Unit
) : AppToolbarConfiguration() {
    init {
        leftView = context.backIcon(backAction)
        centerView = context.title(title)
        rightView = context.action(actionLabel, action)

        titleInCenter = true
    }

    fun updateActionLabel(label: CharSequence, action: () -> Unit) {
        (rightView!!.view as AppCompatTextView).apply {
            visible()
            text = label
            setOnEffectClickListener { action() }
        }
    }
}
