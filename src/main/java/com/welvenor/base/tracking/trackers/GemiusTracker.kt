package com.welvenor.base.tracking.trackers

import android.content.Context
import android.os.Bundle
import com.gemius.sdk.GemiusSdk
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.gemius.sdk.audience.NetpanelConfig
import com.gemius.sdk.audience.NetpanelEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.R
import com.welvenor.base.tracking.Tracker
import com.welvenor.uicomponents.trackables.KEY_CANONICAL_URL
import com.welvenor.uicomponents.trackables.NO_VALUE
import timber.log.Timber

/**
 * Audience measurement through the Gemius SDK: a screen is a full page view (an audience event,
 * plus a Netpanel event carrying the page's canonical URL), an interaction an action event. The
 * trackable's name and arguments go along as extra parameters. Impressions and the subscription
 * funnel are not measured by Gemius.
 */
open class GemiusTracker(context: Context) : Tracker {

    private val appContext: Context = context.applicationContext ?: context

    init {
        configure(appContext)
    }

    override fun track(screen: Trackable.Screen) {
        send(audienceEvent(screen, BaseEvent.EventType.FULL_PAGEVIEW))
        send(netpanelEvent(screen))
    }

    override fun track(interaction: Trackable.Interaction) {
        send(audienceEvent(interaction, BaseEvent.EventType.ACTION))
    }

    override fun track(impression: Trackable.Impression) {
        // Not measured by Gemius.
    }

    override fun log24PlusSubscriptionShowOffer(bundle: Bundle) = Unit

    override fun log24PlusSubscriptionSelected(bundle: Bundle) = Unit

    override fun log24PlusSubscriptionPurchased(bundle: Bundle) = Unit

    override fun log24PlusClickToWeb(bundle: Bundle) = Unit

    /**
     * Hands the event to the SDK, which queues and sends it in the background. A rejected event is
     * logged, never thrown into the screen that raised it.
     */
    protected open fun send(event: BaseEvent) {
        try {
            event.sendEvent()
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Gemius event rejected: $event")
        }
    }

    private fun audienceEvent(trackable: Trackable, type: BaseEvent.EventType) =
        AudienceEvent(appContext).apply {
            eventType = type
            addParameters(trackable)
        }

    private fun netpanelEvent(screen: Trackable.Screen) = NetpanelEvent(appContext).apply {
        eventType = BaseEvent.EventType.FULL_PAGEVIEW
        screen.arguments[KEY_CANONICAL_URL]?.takeUnless { it.isBlank() || it == NO_VALUE }?.let { pageUrl = it }
        addParameters(screen)
    }

    private fun BaseEvent.addParameters(trackable: Trackable) {
        addExtraParameter(PARAMETER_NAME, trackable.name)
        trackable.arguments
            .filterValues { it.isNotBlank() && it != NO_VALUE }
            .forEach { (key, value) -> addExtraParameter(key, value) }
    }

    companion object {
        /**
         * The script identifier of the app's measurement, a placeholder: the real account's value
         * is not in the sources. The hit collector (HTTPS only) is the setting
         * gemius_hit_collector_host.
         */
        const val SCRIPT_IDENTIFIER = "GEMIUS_SCRIPT_ID_PLACEHOLDER"
        private const val PARAMETER_NAME = "name"

        @Volatile
        private var configured = false

        /**
         * The SDK's configuration is process-wide; it is set once, by the first tracker.
         */
        @Synchronized
        private fun configure(appContext: Context) {
            if (configured) return
            GemiusSdk.init(appContext)
            val host = appContext.getString(R.string.gemius_hit_collector_host)
            AudienceConfig.getSingleton().apply {
                hitCollectorHost = host
                scriptIdentifier = SCRIPT_IDENTIFIER
            }
            NetpanelConfig.getSingleton().apply {
                hitCollectorHost = host
                scriptIdentifier = SCRIPT_IDENTIFIER
            }
            configured = true
        }
    }
}
