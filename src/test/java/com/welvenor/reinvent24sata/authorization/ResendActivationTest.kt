/*
 * Uses the activation-link form, reached from the sign-in options, twice on the same screen. An
 * address whose account is already active must show a refusal and stay on the form. An address
 * whose account is still pending must move on to the confirmation screen and leave an activation
 * mail to that address in the server's outbox.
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
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A new activation link goes only to an account that is not active yet. */
@RunWith(RobolectricTestRunner::class)
class ResendActivationTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun resendsOnlyForInactiveAccounts() {
        val home = AccountUi.profileTab()
        tap(await<AuthorizationOptionsFragment>(home), R.id.activationLinkButton)
        val screen = await<SingleInputScreen>(home)
        type(screen, R.id.singleInputTextView, "reader@example.com")
        confirm(home)
        waitFor("refusal") { texts(home).contains("This account is already active.") }

        // type calls setText, so this replaces the refused address in the same field.
        type(screen, R.id.singleInputTextView, "pending@example.com")
        confirm(home)
        await<ConfirmationFragment>(home)
        // The mail check goes by recipient and subject prefix only.
        assertTrue(server().outbox().any { it.to == "pending@example.com" && it.subject.startsWith("Activate") })
    }
}
