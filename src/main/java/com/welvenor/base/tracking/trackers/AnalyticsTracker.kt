package com.welvenor.base.tracking.trackers

import android.content.Context
import android.os.Bundle
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.tracking.Tracker
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import com.welvenor.uicomponents.trackables.KEY_SCREEN_NAME
import com.welvenor.uicomponents.trackables.NO_VALUE
import dagger.Lazy
import timber.log.Timber
import java.util.Locale

/**
 * Google-analytics style events: a screen becomes "screen_view" (screen_name, screen_class and the
 * screen's arguments), an interaction or impression an event named after the trackable, the
 * subscription funnel its own four events. Each event also carries the user's state: logged in or
 * not, the user id and the Piano subscription type.
 *
 * No Google analytics SDK is served to this build, so [logEvent] writes the finished event to the
 * log; a subclass can send it elsewhere.
 */
open class AnalyticsTracker(
    private val context: Context,
    private val userSessionManager: Lazy<UserSessionManager>,
    private val pianoUserService: Lazy<PianoUserService>
) : Tracker {

    override fun track(screen: Trackable.Screen) {
        val params = screen.toBundle().apply {
            putString(PARAM_SCREEN_NAME, screen.arguments[KEY_SCREEN_NAME]?.takeUnless { it == NO_VALUE } ?: screen.name)
            putString(PARAM_SCREEN_CLASS, screen.name)
        }
        send(EVENT_SCREEN_VIEW, params)
    }

    override fun track(interaction: Trackable.Interaction) {
        send(eventName(interaction.name), interaction.toBundle())
    }

    override fun track(impression: Trackable.Impression) {
        send(eventName(impression.name) + IMPRESSION_SUFFIX, impression.toBundle())
    }

    override fun log24PlusSubscriptionShowOffer(bundle: Bundle) = send(EVENT_SHOW_OFFER, Bundle(bundle))

    override fun log24PlusSubscriptionSelected(bundle: Bundle) = send(EVENT_OFFER_SELECTED, Bundle(bundle))

    override fun log24PlusSubscriptionPurchased(bundle: Bundle) = send(EVENT_PURCHASED, Bundle(bundle))

    override fun log24PlusClickToWeb(bundle: Bundle) = send(EVENT_CLICK_TO_WEB, Bundle(bundle))

    /**
     * Receives every finished event: its name and its parameters, user state included.
     */
    protected open fun logEvent(name: String, params: Bundle) {
        val values = params.keySet().sorted().joinToString { "$it=${params.get(it)}" }
        Timber.tag(LOG_TAG).d("%s (%s): %s", name, context.packageName, values)
    }

    private fun send(name: String, params: Bundle) {
        params.putString(PARAM_LOGGED_IN, userSessionManager.get().isUserLoggedIn().toString())
        userSessionManager.get().getUserId()?.let { params.putString(PARAM_USER_ID, it) }
        params.putString(PARAM_SUBSCRIPTION, pianoUserService.get().getUserType().name.lowercase(Locale.US))
        logEvent(name, params)
    }

    private fun Trackable.toBundle() = Bundle().also { bundle ->
        arguments.forEach { (key, value) -> bundle.putString(key, value) }
    }

    /**
     * Event names keep to letters, digits and underscores, start with a letter and stay within 40
     * characters: "Outbound" becomes "outbound".
     */
    private fun eventName(name: String): String =
        name.lowercase(Locale.US)
            .replace(Regex("[^a-z0-9_]+"), "_")
            .trim('_')
            .let { if (it.firstOrNull()?.isLetter() == true) it else "event_$it" }
            .take(MAX_NAME_LENGTH - IMPRESSION_SUFFIX.length)

    companion object {
        const val EVENT_SCREEN_VIEW = "screen_view"
        const val EVENT_SHOW_OFFER = "subscription_show_offer"
        const val EVENT_OFFER_SELECTED = "subscription_offer_selected"
        const val EVENT_PURCHASED = "subscription_purchased"
        const val EVENT_CLICK_TO_WEB = "subscription_click_to_web"
        const val PARAM_SCREEN_NAME = "screen_name"
        const val PARAM_SCREEN_CLASS = "screen_class"
        const val PARAM_LOGGED_IN = "logged_in"
        const val PARAM_USER_ID = "user_id"
        const val PARAM_SUBSCRIPTION = "subscription_type"
        private const val IMPRESSION_SUFFIX = "_impression"
        private const val MAX_NAME_LENGTH = 40
        private const val LOG_TAG = "Analytics"
    }
}
