package com.welvenor.reinvent24sata.authorization

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.click
import com.welvenor.base.AppDriver.findAll
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.isText
import com.welvenor.base.AppDriver.plainTexts
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.profile.view.ProfileFragment

/** Drives the account screens of the profile tab the way a person does: tap, type, tap the toolbar action. */
object AccountUi {
    inline fun <reified T : Fragment> await(home: HomeActivity): T {
        waitFor(T::class.java.simpleName) { screen(home) is T }
        idle(500)
        return screen(home) as T
    }

    /** The app started and the profile tab selected. */
    fun profileTab(): HomeActivity = AppDriver.startApp().also {
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.profile_graph
        idle(1000)
    }

    fun type(screen: Fragment, fieldId: Int, text: String) {
        screen.requireView().findViewById<View>(fieldId).findViewById<EditText>(R.id.inputTextView).setText(text)
        idle(200)
    }

    fun tap(screen: Fragment, viewId: Int) {
        screen.requireView().findViewById<View>(viewId).performClick()
        idle(300)
    }

    /** The toolbar action on the right (Log in, Next, Send, Save, Delete). */
    fun confirm(home: HomeActivity) {
        home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick()
        idle(300)
    }

    /** The texts shown, one a line. */
    fun texts(home: HomeActivity): String = plainTexts(home, false).joinToString("\n")

    /** Taps the last shown text equal to label (a card's button comes after its title), or its parent with a click listener. */
    fun tapText(home: HomeActivity, label: String) = click(findAll(home.window.decorView) { isText(it, label, true) }.lastOrNull()
        ?: throw AssertionError("no \"$label\" in:\n" + texts(home)), true, 0, 300)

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
}
