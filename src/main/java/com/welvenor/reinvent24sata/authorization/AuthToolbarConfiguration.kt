/*
 * Builds a toolbar with a cancel action on the left, a centered title and a confirm action on the
 * right, all created from the given context in the init block. Later, updateActionLabel changes
 * the right action's text and click handler in place. It expects the right view to be an
 * AppCompatTextView.
 */
package com.welvenor.reinvent24sata.authorization

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.title

class AuthToolbarConfiguration(
    context: Context,
    cancelLabel: CharSequence,
    cancelAction: () -> Unit,
    confirmLabel: CharSequence,
    confirmAction: () -> Unit,
    title: CharSequence,
) : AppToolbarConfiguration() {
    init {
        leftView = context.action(cancelLabel, cancelAction)
        centerView = context.title(title)
        rightView = context.action(confirmLabel, confirmAction)
        titleInCenter = true
    }

    fun updateActionLabel(
        label: CharSequence,
        action: () -> Unit
    ) {
        (rightView!!.view as AppCompatTextView).apply {
            text = label

            setOnEffectClickListener { action.invoke() }
        }
    }
}
