/*
 * Taps the Google button twice and answers the account chooser the app starts by hand, through
 * Robolectric's shadow of the activity. A cancelled result must leave no server account and keep
 * the sign-in options on screen. A successful result, which passes the chooser's own intent back
 * as its data, must reach the profile and create the account on the server.
 */
package com.welvenor.reinvent24sata.authorization

import android.app.Activity
import android.content.Intent
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.tap
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Google sign-in through the stand-in account chooser; a sign-in without an account is refused. */
@RunWith(RobolectricTestRunner::class)
class GoogleSignInTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun signsInWithTheChosenAccountOnly() {
        val email = "reader@news-portal.example"
        val home = AccountUi.profileTab()
        val options = await<AuthorizationOptionsFragment>(home)

        tap(options, R.id.serviceButtonView)
        // This takes the intent the tap started off Robolectric's queue; the second tap needs its
        // own, so it is read again below.
        val chooser = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_CANCELED, Intent())
        // The expected outcome is that nothing changes, so there is nothing to wait for and a
        // fixed idle is used.
        idle(2000)
        assertNull("no account: nobody signed in", server().user(email))
        assertTrue(screen(home) is AuthorizationOptionsFragment)

        // The same options fragment is reused, which holds only because the cancel left it on
        // screen, as asserted above.
        tap(options, R.id.serviceButtonView)
        val again = shadowOf(home).nextStartedActivityForResult
        shadowOf(home).receiveResult(again.intent, Activity.RESULT_OK, again.intent)
        await<ProfileFragment>(home)
        // The profile can show before the server has the account, so the check polls first.
        waitFor("server account") { server().user(email) != null }
        assertNotNull(server().user(email))
    }
}
