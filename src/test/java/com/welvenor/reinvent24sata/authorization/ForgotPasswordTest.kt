/*
 * Goes from the profile tab through the login screen to the forgotten-password form and uses it
 * twice. An address the server does not know must show a refusal and stay on the form. A known
 * address must move on to the confirmation screen and leave a mail to that address in the server's
 * outbox, with a subject containing "password". Both attempts type into the same field of the same
 * screen.
 */
package com.welvenor.reinvent24sata.authorization

import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.confirm
import com.welvenor.reinvent24sata.authorization.AccountUi.tap
import com.welvenor.reinvent24sata.authorization.AccountUi.texts
import com.welvenor.reinvent24sata.authorization.AccountUi.type
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Forgotten password from the login screen; an unknown e-mail is refused, a known one gets the reset mail. */
@RunWith(RobolectricTestRunner::class)
class ForgotPasswordTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun sendsTheResetMailToKnownAddressesOnly() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.loginButtonView)
        tap(await<UserLoginFragment>(home), R.id.forgotPasswordButton)
        val screen = await<SingleInputScreen>(home)
        type(screen, R.id.singleInputTextView, "nobody@example.com")
        confirm(home)
        waitFor("refusal") { texts(home).contains("There is no account with this e-mail address.") }

        // type calls setText, so this replaces the refused address rather than adding to it.
        type(screen, R.id.singleInputTextView, "reader@example.com")
        confirm(home)
        await<ConfirmationFragment>(home)
        // Any mail to this address with such a subject passes the check, whatever else is in the
        // outbox.
        assertTrue(server().outbox().any { it.to == "reader@example.com" && it.subject.contains("password") })
    }
}
