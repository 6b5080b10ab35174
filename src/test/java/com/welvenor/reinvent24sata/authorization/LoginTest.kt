/*
 * Tests the login form in three ways: refusals before a successful e-mail login, the username
 * login reached from the same form, and typed credentials surviving a process death. Each test
 * starts from the profile tab and reaches UserLoginFragment through the sign-in options. Success
 * means ProfileFragment on screen and a text that names the user.
 */
package com.welvenor.reinvent24sata.authorization

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.widget.EditText
import androidx.test.platform.app.InstrumentationRegistry
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.confirm
import com.welvenor.reinvent24sata.authorization.AccountUi.tap
import com.welvenor.reinvent24sata.authorization.AccountUi.texts
import com.welvenor.reinvent24sata.authorization.AccountUi.type
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment
import com.welvenor.reinvent24sata.home.view.HomeActivity
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Login by e-mail or by legacy username; an empty field or a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun emailLoginRefusesEmptyAndWrongPassword() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.loginButtonView)
        val login = await<UserLoginFragment>(home)
        type(login, R.id.credentialsInputView, "maria@example.com")
        confirm(home) // password still empty: the action does nothing
        // The idle gives any reaction time to show before the test checks that the form is still
        // there.
        idle(1000)
        assertTrue(screen(home) is UserLoginFragment)

        type(login, R.id.passwordInputView, "wrong-password")
        confirm(home)
        // A wrong password must bring a message, and the form must stay.
        waitFor("refusal") { texts(home).contains("Unable to log in with provided credentials.") }
        assertTrue(screen(home) is UserLoginFragment)

        // This replaces the wrong password; the e-mail typed first is still in its field.
        type(login, R.id.passwordInputView, "Maria-pass-1")
        confirm(home)
        await<ProfileFragment>(home)
        waitFor("profile") { texts(home).contains("MariaK") }
    }

    @Test
    fun usernameLogin() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.loginButtonView)
        // No new screen type is awaited. The test waits for a label of the switched form instead,
        // then reads the screen again rather than keeping the old reference.
        tap(await<UserLoginFragment>(home), R.id.usernameLoginButton)
        waitFor("username login") { texts(home).contains("Log in with e-mail") }
        val login = screen(home) as UserLoginFragment
        // A username, not an e-mail; the message checked below names the address of the same
        // account.
        type(login, R.id.credentialsInputView, "ivan")
        type(login, R.id.passwordInputView, "Ivan-pass-1")
        confirm(home)
        await<ProfileFragment>(home)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // the message is posted 400 ms after the login
        waitFor("legacy login") { texts(home).contains("You are logged in as ivan@example.com") }
    }

    @Test
    fun typedCredentialsAreBackWhenTheAppReturnsAfterProcessDeath() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.loginButtonView)
        val login = await<UserLoginFragment>(home)
        type(login, R.id.credentialsInputView, "maria@example.com")
        type(login, R.id.passwordInputView, "Maria-pass-1")

        // The system keeps the saved state in a parcel while the process is gone, then starts the screen anew from it.
        val saved = Bundle().also { InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(home, it) }
        // Writing the bundle to bytes and reading it back keeps only what a parcel can carry, as
        // the system does. Each parcel is recycled once it has been used.
        val bytes = Parcel.obtain().run { writeBundle(saved); marshall().also { recycle() } }
        // unmarshall leaves the position at the end, so it is rewound before reading. The
        // activity's class loader lets the app's own classes in the bundle be read.
        val restored = Parcel.obtain().run { unmarshall(bytes, 0, bytes.size); setDataPosition(0); readBundle(home.classLoader).also { recycle() } }
        // A new HomeActivity is built with the first one's intent and restored from the bundle;
        // the test then waits for the login form on it.
        val again = await<UserLoginFragment>(Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup(restored).get())

        // Reads the inner text field of an input view, the same field that type writes.
        fun text(fieldId: Int) = again.requireView().findViewById<android.view.View>(fieldId).findViewById<EditText>(R.id.inputTextView).text.toString()
        assertEquals("maria@example.com", text(R.id.credentialsInputView))
        assertEquals("Maria-pass-1", text(R.id.passwordInputView))
    }
}
