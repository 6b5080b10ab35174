package io.didomi.sdk

import android.app.Application
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import com.gemius.sdk.audience.AudienceConfig
import com.gemius.sdk.audience.NetpanelConfig
import com.gemius.sdk.audience.internal.AudienceDependencies
import com.gemius.sdk.audience.internal.UtilsAudience
import com.gemius.sdk.internal.Dependencies
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.base.tracking.trackers.GemiusTracker
import java.io.File
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The SDK parts the app's jobs reach: a screen tracked through the app's GemiusTracker is sent by the
 * Gemius Audience SDK as a hit to the configured hit collector (here a local HTTPS server), and the Didomi
 * consent notice shows once the SDK is ready and an activity is set up, with the preferences opening on
 * request.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class ConsentNoticeAndAudienceHitTest {

    private var collector: HttpsServer? = null
    private val receivedHits = mutableListOf<Uri>()

    @After
    fun tearDown() {
        collector?.stop(0)
    }

    @Test
    fun screenEventIsSentToTheAudienceHitCollector() {
        val hits = LinkedBlockingQueue<Uri>()
        val host = startHitCollector(hits)
        val context = RuntimeEnvironment.getApplication()
        resetGemiusSdk()

        val tracker = GemiusTracker(context)
        // The tracker configures the app's account; the test points both collectors at the local one
        // before anything is tracked, so no request leaves the machine.
        AudienceConfig.getSingleton().hitCollectorHost = host
        NetpanelConfig.getSingleton().hitCollectorHost = host

        tracker.track(Trackable.Screen("home", "section" to "news"))

        // "l" tells the SDK parts apart: 60 is the Audience event, 111 the Netpanel one.
        val audienceHit = awaitHit(hits) { it.getQueryParameter("l") == "60" }
        assertEquals("/redot.gif", audienceHit.path)
        assertEquals("view", audienceHit.getQueryParameter("et"))
        assertEquals(GemiusTracker.SCRIPT_IDENTIFIER, audienceHit.getQueryParameter("id"))
        val extra = audienceHit.getQueryParameter("extra").orEmpty()
        assertTrue("extra parameters: $extra", extra.contains("name=home"))
        assertTrue("extra parameters: $extra", extra.contains("section=news"))
        assertNotNull(audienceHit.getQueryParameter("screen"))
        val netpanelHit = awaitHit(hits) { it.getQueryParameter("l") == "111" }
        assertEquals(GemiusTracker.SCRIPT_IDENTIFIER, netpanelHit.getQueryParameter("id"))
    }

    @Test
    fun consentNoticeShowsAtStartAndPreferencesOpen() {
        Didomi.clearInstance()
        val didomi = Didomi.getInstance()
        didomi.initialize(
            RuntimeEnvironment.getApplication(),
            DidomiInitializeParameters(apiKey = "test-api-key", disableDidomiRemoteConfig = true)
        )
        waitUntil("Didomi ready") { didomi.isReady }
        assertTrue(didomi.shouldUserStatusBeCollected())

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        didomi.onReady { didomi.setupUI(activity) }
        idleMainLooper()

        val notice = activity.supportFragmentManager.findFragmentByTag("ConsentNoticeBottomFragment") as DialogFragment?
        assertNotNull("consent notice shown", notice)
        val noticeView = notice!!.requireView()
        val text = noticeView.findViewById<TextView>(R.id.didomi_notice_text)!!.text.toString()
        assertTrue(text, text.startsWith("We and our partners store and access information"))
        assertEquals("Agree and close", noticeView.findViewById<TextView>(R.id.didomi_notice_agree_button)!!.text.toString())
        assertTrue(didomi.isNoticeVisible())

        // The general settings open the preferences through showPreferences.
        didomi.showPreferences(activity)
        idleMainLooper()
        val preferences = activity.supportFragmentManager.findFragmentByTag("io.didomi.dialog.PREFERENCES") as DialogFragment?
        assertNotNull("preferences shown", preferences)
        assertTrue(didomi.isPreferencesVisible())
        val title = preferences!!.requireView().findViewById<TextView>(R.id.didomi_preferences_title)!!
        assertEquals("Your privacy choices", title.text.toString())
        assertEquals(3, preferences.requireView().collectSwitches().size)

        // Agreeing in the notice stores the choice and closes the notice.
        didomi.hidePreferences()
        idleMainLooper()
        noticeView.findViewById<TextView>(R.id.didomi_notice_agree_button)!!.performClick()
        idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("ConsentNoticeBottomFragment"))
        assertFalse(didomi.shouldUserStatusBeCollected())
        assertTrue(didomi.currentUserStatus.purposes.values.all { it.enabled })
    }

    /** The activity the notice is shown over (a Material theme, as the app's). */
    class HostActivity : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    private fun android.view.View.collectSwitches(): List<SwitchCompat> = when (this) {
        is SwitchCompat -> listOf(this)
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).collectSwitches() }
        else -> emptyList()
    }

    /**
     * A local HTTPS hit collector (the SDK accepts https hosts only) with a certificate made for the test;
     * the client side trusts it. Each request's URI goes to [hits].
     */
    private fun startHitCollector(hits: LinkedBlockingQueue<Uri>): String {
        val password = "test-only".toCharArray()
        val keyStoreFile = File.createTempFile("collector", ".p12").apply { delete(); deleteOnExit() }
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        val process = ProcessBuilder(
            keytool, "-genkeypair", "-alias", "collector", "-keyalg", "RSA", "-keysize", "2048",
            "-validity", "2", "-dname", "CN=localhost", "-ext", "SAN=dns:localhost,ip:127.0.0.1",
            "-storetype", "PKCS12", "-keystore", keyStoreFile.path,
            "-storepass", String(password), "-keypass", String(password)
        ).redirectErrorStream(true).start()
        assertTrue("keytool finished", process.waitFor(60, TimeUnit.SECONDS))
        assertEquals(process.inputStream.bufferedReader().readText(), 0, process.exitValue())

        val keyStore = KeyStore.getInstance("PKCS12").apply { FileInputStream(keyStoreFile).use { load(it, password) } }
        val keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
            .apply { init(keyStore, password) }.keyManagers
        val serverContext = SSLContext.getInstance("TLS").apply { init(keyManagers, null, SecureRandom()) }
        val server = HttpsServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.httpsConfigurator = HttpsConfigurator(serverContext)
        server.createContext("/") { exchange ->
            hits.add(Uri.parse("https://localhost" + exchange.requestURI.toString()))
            val body = ByteArray(0)
            exchange.sendResponseHeaders(200, -1)
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        collector = server

        val trustTestCertificate = object : X509TrustManager {
            override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) = Unit
            override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
                check(chain[0].subjectX500Principal.name == "CN=localhost") { "unexpected server" }
            }
            override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
        }
        val clientContext = SSLContext.getInstance("TLS").apply {
            init(null, arrayOf<TrustManager>(trustTestCertificate), SecureRandom())
        }
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.socketFactory)
        HttpsURLConnection.setDefaultHostnameVerifier { hostname, _ -> hostname == "localhost" }
        return "https://localhost:${server.address.port}"
    }

    /**
     * The SDK keeps its queues, send threads and preferences in statics, and Robolectric reuses this sandbox's
     * classes for later test classes: after a test that started the app, its page views to the app's collector
     * (which answers no HTTPS here) hold the send threads in their retry loops, and this test's hits would wait
     * behind them. Dropping the holders makes the next event build them afresh for this test's application.
     */
    private fun resetGemiusSdk() {
        listOf(AudienceDependencies::class.java to "INSTANCE", Dependencies::class.java to "INSTANCE",
            UtilsAudience::class.java to "mSharedPreferences").forEach { (holder, field) ->
            holder.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }

    /** The SDK sends from its own thread and needs the main thread for the user agent: keep it running. */
    private fun awaitHit(hits: LinkedBlockingQueue<Uri>, accept: (Uri) -> Boolean): Uri {
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (System.currentTimeMillis() < deadline) {
            receivedHits.firstOrNull(accept)?.let { return it }
            idleMainLooper()
            hits.poll(50, TimeUnit.MILLISECONDS)?.let { receivedHits += it }
        }
        throw AssertionError("no matching hit reached the collector; received: $receivedHits")
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + TIMEOUT_MS
        while (!condition()) {
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            idleMainLooper()
            Thread.sleep(20)
        }
    }

    private fun idleMainLooper() = shadowOf(Looper.getMainLooper()).idle()

    private companion object {
        const val TIMEOUT_MS = 20_000L
    }
}
