/*
 * Builds a TrackerGateway from three real tracker classes whose outbound calls are captured. The
 * Gemius and Analytics subclasses record what they would send into lists. MidasTracker talks to a
 * reflection proxy of NetworkService that records each method name with its argument list. Each
 * test passes one trackable to gateway.track, then checks which lists received something and with
 * which fields. AnalyticsTracker gets a session that is always logged out, so its user parameters
 * describe a logged-out user.
 */
package com.welvenor.base.tracking

import android.app.Application
import android.os.Bundle
import com.fasterxml.jackson.databind.ObjectMapper
import com.gemius.sdk.audience.AudienceEvent
import com.gemius.sdk.audience.BaseEvent
import com.gemius.sdk.audience.NetpanelEvent
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.utils.Observable
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.tracking.trackers.AnalyticsTracker
import com.welvenor.base.tracking.trackers.GemiusTracker
import com.welvenor.base.tracking.trackers.MidasTracker
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.TokenPromise
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import com.welvenor.uicomponents.trackables.videos.VideoScreen
import com.welvenor.uicomponents.trackables.web.OutboundLinkInteraction
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharedFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The gateway hands each event to the trackers its marker interfaces name, as TrackerModule wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerGatewayTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit creates a new instance of the class for each test method, so every test starts with
     * these lists empty.
     */
    private val gemiusEvents = mutableListOf<BaseEvent>()
    private val analyticsEvents = mutableListOf<Pair<String, Bundle>>()
    private val midasCalls = mutableListOf<String>()

    /**
     * Every call on the proxy is recorded as its method name followed by its argument list. A call
     * without parameters has null args, giving e.g. namenull. PianoUserService shares this proxy,
     * so its calls land in midasCalls too.
     */
    private val networkService = Proxy.newProxyInstance(
        NetworkService::class.java.classLoader, arrayOf(NetworkService::class.java)
    ) { _, method, args -> midasCalls += "${method.name}${args?.toList()}"; Unit } as NetworkService

    /**
     * Reports a logged-out user with an expired token and no ids. token and loginState throw, so a
     * test that reached them would fail.
     */
    private val loggedOut = object : UserSessionManager {
        override fun isUserLoggedIn() = false
        override fun isTokenExpired() = true
        override suspend fun token(): SharedFlow<TokenPromise> = error("not used")
        override fun loginState(): Observable<Boolean> = error("not used")
        override fun saveToken(token: String) = Unit
        override fun logout(deleteFacebookLink: Boolean) = Unit
        override fun saveUserId(userId: String?) = Unit
        override fun getUserId(): String? = null
        override fun saveFirebaseUserId(userId: String?) = Unit
        override fun getFirebaseUserId(): String? = null
        override fun getPushNotificationToken(): String? = null
        override fun savePushNotificationToken(token: String) = Unit
    }

    /**
     * Returns each key unchanged, so any text the trackers look up comes back as its own key.
     */
    private val dictionary = object : Dictionary {
        override fun getString(key: String) = key
        override fun getString(key: Int) = key.toString()
    }

    /**
     * Unconfined starts background work on the calling thread, so results are there when track
     * returns, up to the first suspension.
     */
    private val pianoUserService = PianoUserService(
        networkService, dictionary, PreferenceProvider(context), ObjectMapper(), BackgroundContext(Dispatchers.Unconfined)
    )

    private val gateway = TrackerGateway(
        listOf(
            object : GemiusTracker(context) {
                // Overrides the sending step, so each event is recorded here instead of being
                // sent.
                override fun send(event: BaseEvent) {
                    gemiusEvents += event
                }
            },
            object : AnalyticsTracker(context, Lazy { loggedOut }, Lazy { pianoUserService }) {
                // Records the event name with its parameter bundle instead of logging it.
                override fun logEvent(name: String, params: Bundle) {
                    analyticsEvents += name to params
                }
            },
            MidasTracker(networkService, BackgroundContext(Dispatchers.Unconfined))
        )
    )

    @Test
    fun screenEventReachesGemiusAndAnalytics() {
        gateway.track(VideoScreen)

        // Gemius: an audience page view and a Netpanel page view, carrying the screen's fields.
        assertEquals(2, gemiusEvents.size)
        // Index 0 must be the audience event and index 1 the Netpanel event, so the order in which
        // the tracker emits them is part of the check.
        val audience = gemiusEvents[0]
        assertTrue(audience is AudienceEvent)
        assertEquals(BaseEvent.EventType.FULL_PAGEVIEW, audience.eventType)
        assertEquals("Video", audience.extraParameters["name"])
        assertEquals("video page", audience.extraParameters["channel"])
        assertTrue(gemiusEvents[1] is NetpanelEvent)
        assertEquals(GemiusTracker.SCRIPT_IDENTIFIER, audience.scriptIdentifier)

        // Analytics: one screen view with the user's state.
        assertEquals(listOf(AnalyticsTracker.EVENT_SCREEN_VIEW), analyticsEvents.map { it.first })
        val params = analyticsEvents.single().second
        assertEquals("Video", params.getString(AnalyticsTracker.PARAM_SCREEN_NAME))
        assertEquals("video page", params.getString("channel"))
        // Both values follow from the logged-out session: logged-in is the string false and the
        // subscription is basic.
        assertEquals("false", params.getString(AnalyticsTracker.PARAM_LOGGED_IN))
        assertEquals("basic", params.getString(AnalyticsTracker.PARAM_SUBSCRIPTION))

        // The screen is no Midas event: nothing is sent there.
        assertTrue(midasCalls.isEmpty())
    }

    @Test
    fun googleOnlyInteractionSkipsGemius() {
        // An outbound-link interaction with a host and a URL. Only Analytics is expected to
        // receive it.
        gateway.track(OutboundLinkInteraction("example.com", "https://example.com/plus"))

        assertTrue(gemiusEvents.isEmpty())
        // The event is named outbound, and its label is the full URL rather than the host.
        assertEquals(listOf("outbound"), analyticsEvents.map { it.first })
        assertEquals("https://example.com/plus", analyticsEvents.single().second.getString("eventLabel"))
    }
}
