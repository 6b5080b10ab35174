/*
 * Declares the three roles of the subscription settings screen. The View renders layout
 * components, an empty state, edit mode and a keyword removal with its message. The Presenter also
 * serves as the callback target for the show-settings and unsubscribe use cases. The Coordinator
 * receives interactions, initialization, edit, empty-state and tracking requests and routes them
 * toward the Presenter.
 */
package com.welvenor.reinvent24sata.settings.subscriptionsettings.view

import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword
import com.welvenor.reinvent24sata.settings.subscriptionsettings.usecase.ShowSubscriptionSettings
import com.welvenor.uicomponents.appmessages.AppMessageViewModel
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.interactions.KeywordInteraction

interface SubscriptionSettingsContract {

    interface View : BaseView, StateSwitchingView {
        fun show(items: List<LayoutComponent>)
        fun showEmptyState(item: LayoutComponent)
        /**
         * The flag selects whether the view enters or leaves subscription edit mode.
         */
        fun editSubscription(edit: Boolean)
        fun removeSubscription(
            interaction: KeywordInteraction,
            message: AppMessageViewModel
        )
    }

    /**
     * Extending the two use-case interfaces lets the coordinator pass the presenter straight into
     * those use cases as their result receiver.
     */
    interface Presenter :
        BasePresenter<View>,
        ShowSubscriptionSettings.Presenter,
        UnsubscribeFromKeyword.UnsubscribesFromKeyword {
        /**
         * Receives the edit state the caller currently holds, not the desired one.
         */
        fun requestedSubscriptionEdit(editingCurrentState: Boolean)
        fun requestedSubscriptionChange(interaction: KeywordInteraction)
        fun requestedEmptyState()
    }

    /**
     * Bound to the View type, while its methods forward work to the Presenter.
     */
    interface Coordinator : BaseCoordinator<View> {

        fun requestSubscriptionEdit(editingCurrentState: Boolean)
        fun initSubscriptionSettings()
        fun onInteraction(interaction: MoleculeInteraction)
        fun requestEmptyState()
        fun trackScreenOpen(trackable: Trackable.Screen)
    }
}
