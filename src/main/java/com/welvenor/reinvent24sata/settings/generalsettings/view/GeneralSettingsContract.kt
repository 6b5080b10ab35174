/*
 * Declares the three roles of the general settings screen. The View shows rows and opens
 * destinations, the Coordinator receives view events, and the Presenter handles the requests those
 * events lead to. The fragment implements View, and the Dagger module binds
 * GeneralSettingsCoordinator and GeneralSettingsPresenter to the other two.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view

import android.os.Bundle
import com.welvenor.android.common.view.BaseCoordinator
import com.welvenor.android.common.view.BasePresenter
import com.welvenor.android.common.view.BaseView
import com.welvenor.android.common.view.StateSwitchingView
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.uicomponents.cards.LayoutComponent

interface GeneralSettingsContract {

    interface Coordinator : BaseCoordinator<View> {
        fun onInteraction(interaction: MoleculeInteraction)

        fun initGeneralSettings()
    }

    interface Presenter : BasePresenter<View> {
        fun requestGeneralSettings()

        fun requestNotificationSettings()

        fun requestSubscriptionSettings()

        fun requestFeedbackSettings()

        /**
         * A single entry point serves all web content, and ContentType selects the page.
         */
        fun requestForWebView(type: ContentType)

        fun requestDidomiConsent()
    }

    interface View : BaseView, StateSwitchingView {
        fun show(items: List<LayoutComponent>)

        fun openNotificationSettings()

        fun openSubscriptionSettings()

        fun openFeedbackSettings()

        fun openWebView(bundle: Bundle)

        fun openDidomiConsent()
    }
}
