/*
 * Uses one registration form for three attempts in turn. With no consent, nothing is sent and the
 * form stays. With consent but a malformed address, the server's refusal shows, and the server has
 * no user by that name. With a valid address, the app moves to the confirmation screen, the server
 * holds the new user as not active, and an activation mail waits in its outbox.
 */
package com.welvenor.reinvent24sata.authorization

import android.widget.CheckBox
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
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
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Registration needs the consent and a valid e-mail; then the confirmation screen and the activation mail. */
@RunWith(RobolectricTestRunner::class)
class RegistrationTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun registersOnlyWithConsentAndValidEmail() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.registrationButtonView)
        val form = await<RegistrationFragment>(home)
        type(form, R.id.credentialsInputView, "not-an-email")
        type(form, R.id.passwordInputView, "Newbie-pass-1")
        confirm(home) // consent not given: nothing is sent
        idle(1000)
        assertTrue(screen(home) is RegistrationFragment)

        // The box is set in code rather than tapped: setChecked runs the box's checked-change
        // listeners but not its click listeners.
        form.requireView().findViewById<CheckBox>(R.id.consentCheckBox).isChecked = true
        confirm(home)
        waitFor("e-mail refused") { texts(home).contains("Enter a valid email address.") }
        assertNull(server().user("not-an-email"))

        // Only the e-mail changes; the password and the consent stay from the attempts before.
        type(form, R.id.credentialsInputView, "newbie@example.com")
        confirm(home)
        await<ConfirmationFragment>(home)
        // Until its activation link is used, the new account is expected to stay inactive.
        assertFalse(server().user("newbie@example.com").active)
        assertTrue(server().outbox().any { it.to == "newbie@example.com" && it.subject.startsWith("Activate") })
    }
}
