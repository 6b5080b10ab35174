/*
 * Builds the subscription settings toolbar from a back icon on the left, a centred title and a
 * text action on the right. The right action can later be relabelled, rebound or hidden through
 * its view.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setOnEffectClickListener
import com.welvenor.android.common.extensions.visible
import com.welvenor.base.core.view.toolbar.AppToolbarConfiguration
import com.welvenor.base.core.view.toolbar.factory.action
import com.welvenor.base.core.view.toolbar.factory.backIcon
import com.welvenor.base.core.view.toolbar.factory.title

class SubscriptionSettingsToolbarConfiguration(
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

    /**
     * Assumes rightView was set in init and that its view is an AppCompatTextView; otherwise the
     * !! or the cast throws. It calls visible first, so it also shows the label again after
     * hideEditLabel.
     */
    fun updateEditLabel(label: CharSequence, action: () -> Unit) {
        rightView!!.view.let { view ->
            (view as AppCompatTextView).run {
                view.visible()
                view.text = label
                view.setOnEffectClickListener { action() }
            }
        }
    }

    fun hideEditLabel() {
        // Calls gone on the right view only, leaving its label and click handler as they were set.
        rightView!!.view.gone()
    }
}
