package com.welvenor.reinvent24sata.authorization

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertTrue

/** Drives the account screens of the profile tab the way a person does: tap, type, tap the toolbar action. */
object AccountUi {
    val server get() = AppDriver.server()

    fun settle(ms: Long = 1000) {
        AppDriver.idleUntil({ false }, ms)
    }

    fun waitFor(what: String, ms: Long = 15000, done: () -> Boolean) =
        assertTrue("timed out waiting for $what", AppDriver.idleUntil({ done() }, ms))

    /** The screen shown in the selected tab. */
    fun screen(home: HomeActivity): Fragment? =
        home.supportFragmentManager.findFragmentById(R.id.navHostContainer)
            ?.childFragmentManager?.primaryNavigationFragment

    inline fun <reified T : Fragment> await(home: HomeActivity): T {
        waitFor(T::class.java.simpleName) { screen(home) is T }
        settle(500)
        return screen(home) as T
    }

    /** The app started and the profile tab selected. */
    fun profileTab(): HomeActivity = AppDriver.startApp().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile_graph
        settle()
    }

    fun type(screen: Fragment, fieldId: Int, text: String) {
        screen.requireView().findViewById<View>(fieldId).findViewById<EditText>(R.id.inputTextView).setText(text)
        settle(200)
    }

    fun tap(screen: Fragment, viewId: Int) {
        screen.requireView().findViewById<View>(viewId).performClick()
        settle(300)
    }

    /** The toolbar action on the right (Log in, Next, Send, Save, Delete). */
    fun confirm(home: HomeActivity) {
        home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        settle(300)
    }

    fun texts(home: HomeActivity): String = AppDriver.textsOf(home).replace("\u200d", "")

    /** Taps the last shown text equal to label (a card's button comes after its title), or its clickable parent. */
    fun tapText(home: HomeActivity, label: String) {
        val found = mutableListOf<View>()
        find(home.window.decorView, label, found)
        var view: View? = found.lastOrNull() ?: throw AssertionError("no \"$label\" in:\n" + texts(home))
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        settle(300)
    }

    private fun find(view: View, label: String, out: MutableList<View>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.toString().replace("\u200d", "").trim() == label) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), label, out)
    }

    /** Logs in by e-mail from the profile tab and waits for the profile to show the user's name. */
    fun loggedIn(email: String, password: String, name: String): HomeActivity {
        val home = profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.loginButtonView)
        val login = await<UserLoginFragment>(home)
        type(login, R.id.credentialsInputView, email)
        type(login, R.id.passwordInputView, password)
        confirm(home)
        await<ProfileFragment>(home)
        waitFor("profile of $name") { texts(home).contains(name) }
        return home
    }

    /** A plain call to the backend replacement (JSON body), returning the response body. */
    fun api(method: String, path: String, token: String? = null, body: String? = null): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).bufferedReader().readText()
    }

    fun token(email: String, password: String): String =
        Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(api("POST", "accounts/token/obtain", body = """{"email":"$email","password":"$password"}"""))!!
            .groupValues[1]
}
