/*
 * Turns subscription-settings events into calls on the attached view. Keyword lists, the empty
 * state and unsubscribe prompts are built by their mappers into view models, while loading,
 * content and error are set through switchState. Every method does its view work inside onView,
 * and the presenter keeps no state besides the three mappers it is given.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.android.common.view.ScreenState
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.KeywordSettingsViewModelMapper
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.SubscriptionEmptyStateViewModelMapper
import com.welvenor.reinvent24sata.settings.subscriptionsettings.mappers.UnsubscribeMessageViewModelMapper
import com.welvenor.uicomponents.interactions.KeywordInteraction
import javax.inject.Inject

class SubscriptionSettingsPresenter @Inject constructor(
    private val emptyStateViewModelMapper: SubscriptionEmptyStateViewModelMapper,
    private val unsubscribeMessageMapper: UnsubscribeMessageViewModelMapper,
    private val keywordSettingsViewModelMapper: KeywordSettingsViewModelMapper,
) : AbsPresenter<SubscriptionSettingsContract.View>(), SubscriptionSettingsContract.Presenter {

    override fun show(keywords: List<Keyword>) {
        onView {
            // The mapped list is set first and the screen then switched to CONTENT. The mapper
            // always gets false as its second argument from this method.
            show(keywordSettingsViewModelMapper.map(keywords, false))
            switchState(ScreenState.CONTENT)
        }
    }

    override fun unsubscribedFromKeyword(keywordParam: UnsubscribeFromKeyword.KeywordParam) {
        onView {  }
    }

    override fun unsubscribeFromKeywordError() {
        onView {  }
    }

    override fun requestedSubscriptionEdit(editingCurrentState: Boolean) {
        onView {
            // Toggles edit mode from the state the caller passes in: true gives
            // editSubscription(false), and false gives editSubscription(true).
            editSubscription(!editingCurrentState)
        }
    }

    override fun requestedSubscriptionChange(interaction: KeywordInteraction) {
        onView {
            // The view gets the interaction itself plus a message built only from its keywordName.
            removeSubscription(interaction, unsubscribeMessageMapper.map(interaction.keywordName))
        }
    }

    override fun requestedEmptyState() {
        onView {
            showEmptyState(emptyStateViewModelMapper.map())
        }
    }

    /**
     * Loading and error only call switchState and pass no data to the view.
     */
    override fun showLoading() {
        onView {
            switchState(ScreenState.LOADING)
        }
    }

    override fun showError() {
        onView {
            switchState(ScreenState.ERROR)
        }
    }

}
