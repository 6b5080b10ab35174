/*
 * Checks that a logged-out profile tab opens on the sign-in options with all three ways in, and
 * that the registration button leads to the registration form. All labels are read from the whole
 * window as one text, one line per view.
 */
package com.welvenor.reinvent24sata.authorization

import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.tap
import com.welvenor.reinvent24sata.authorization.AccountUi.texts
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logged out, the profile tab offers the ways to sign in. */
@RunWith(RobolectricTestRunner::class)
class AuthorizationOptionsTest {
    /**
     * JUnit runs this after every test, passed or failed, so each test ends with the driver's
     * loopers released.
     */
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun profileTabLoggedOutShowsTheSignInOptions() {
        val home = AccountUi.profileTab()
        val options = await<AuthorizationOptionsFragment>(home)
        // The screen type can match before its labels are drawn, so the assertion waits for one
        // label first.
        waitFor("options") { texts(home).contains("Log in with e-mail") }
        assertTrue(texts(home), texts(home).contains("Continue with Google") && texts(home).contains("Create an account"))
        tap(options, R.id.registrationButtonView)
        await<RegistrationFragment>(home)
    }
}
