/*
 * Splash screen that reads article, link and browser-flag extras from its launching intent, then
 * binds itself to the coordinator and starts remote configuration. The results come back through
 * the View callbacks. openNextScreen passes the stored extras to the home intent factory, close
 * finishes the activity, and showUpdateDialog blocks the app with a force-update prompt.
 */
package com.welvenor.base.splash.view

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.welvenor.android.common.view.BaseActivity
import com.welvenor.base.R
import com.welvenor.base.core.notifications.HomeActivityIntentFactory
import com.welvenor.base.core.notifications.ResolveNotificationIntent
import com.welvenor.base.core.utils.openApplicationInStore
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.service.RatingService
import javax.inject.Inject

class SplashActivity : BaseActivity(), SplashContract.View {

    @Inject
    lateinit var resolveNotificationIntent: ResolveNotificationIntent

    @Inject
    lateinit var ratingService: RatingService

    /**
     * These three fields are filled once by resolveIntents and read only by openNextScreen.
     */
    private var articleId: String? = null
    private var url: String? = null
    private var openInBrowser: Boolean? = null

    @Inject
    lateinit var coordinator: SplashContract.Coordinator

    @Inject
    lateinit var dictionary: Dictionary

    @Inject
    lateinit var homeActivityIntentFactory: HomeActivityIntentFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This has to run before initRemoteConfiguration, so the extras are already stored when
        // the setup leads to openNextScreen.
        resolveIntents()
        coordinator.bind(this)
        coordinator.initRemoteConfiguration()
        ratingService.getRemoteConfig()
    }

    override fun openNextScreen() {
        // The presenter calls this just before close, so the home screen starts and the splash
        // then finishes.
        startActivity(homeActivityIntentFactory.create(articleId, openInBrowser, url))
    }

    private fun resolveIntents() {
        with(ResolveNotificationIntent()) {
            articleId = invoke(intent, "newsID")
            url = invoke(intent, "url")
            // Both keys are handed to resolveBoolean for the single browser flag.
            openInBrowser = resolveBoolean(intent, "open_in_browser", "open_in_web_browser")
        }
    }

    override fun close() {
        finish()
    }

    override fun showUpdateDialog() {
        // Because setCancelable(false) is set, back presses and outside taps cannot dismiss the
        // prompt.
        val dialog = AlertDialog.Builder(this)
            .setTitle(dictionary.getString(R.string.home_screen_force_update_dialog_title))
            .setMessage(dictionary.getString(R.string.home_screen_force_update_dialog_message))
            .setPositiveButton(
                dictionary.getString(R.string.home_screen_force_update_dialog_btn),
                null
            )
            .setCancelable(false)
            .create()
        // The listener is set after showing so the button click does not dismiss the dialog
        dialog.setOnShowListener { di ->
            val button: Button = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            button.setOnClickListener {
                // The dialog stays open after this, so the prompt is still shown when the user
                // returns from the store.
                openApplicationInStore(this)
            }
        }
        dialog.show()
    }
}
