/*
 * Forwards each settings request from the screen to the view contract inside onView, a helper from
 * AbsPresenter. Only two requests carry data: the general settings list comes from the factory's
 * create call, and web view arguments come from mapping a content type.
 */
package com.welvenor.reinvent24sata.settings.generalsettings.view

import com.welvenor.android.common.view.AbsPresenter
import com.welvenor.reinvent24sata.settings.generalsettings.mappers.GeneralSettingsFactory
import com.welvenor.reinvent24sata.web.ContentType
import com.welvenor.reinvent24sata.web.mappers.WebViewBundleMapper
import javax.inject.Inject

class GeneralSettingsPresenter @Inject constructor(
    private val settingsMapper: GeneralSettingsFactory,
    private val webViewBundleMapper: WebViewBundleMapper
) : AbsPresenter<GeneralSettingsContract.View>(),
    GeneralSettingsContract.Presenter {

    override fun requestGeneralSettings() {
        onView {
            show(settingsMapper.create())
        }
    }

    override fun requestNotificationSettings() {
        onView { openNotificationSettings() }
    }

    override fun requestSubscriptionSettings() {
        onView { openSubscriptionSettings() }
    }

    override fun requestFeedbackSettings() {
        onView { openFeedbackSettings() }
    }

    /**
     * The view gets the mapper's result for the type, never the raw type itself.
     */
    override fun requestForWebView(type: ContentType) {
        onView {
            openWebView(webViewBundleMapper.map(type))
        }
    }

    override fun requestDidomiConsent() {
        onView { openDidomiConsent() }
    }
}
