/*
 * Logs in as a known user, opens Change password from the profile and tries twice on the same
 * form: a wrong current password must be refused, the right one must save the new password. Each
 * outcome is checked on the server's record, not only on screen. The last line puts the first
 * password back, so later tests can still log in with it.
 */
package com.welvenor.reinvent24sata.authorization

import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.confirm
import com.welvenor.reinvent24sata.authorization.AccountUi.tapText
import com.welvenor.reinvent24sata.authorization.AccountUi.texts
import com.welvenor.reinvent24sata.authorization.AccountUi.type
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Change password from the profile; a wrong current password is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ChangePasswordTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun changesPasswordOnlyWithTheCurrentOne() {
        val home = AccountUi.loggedIn("ivan@example.com", "Ivan-pass-1", "IvanP")
        // tapText clicks the last view showing this text, so a card's button is chosen over a
        // title with the same words.
        tapText(home, "Change password")
        val screen = await<ChangePasswordFragment>(home)
        type(screen, R.id.oldPasswordInputView, "not-my-password")
        type(screen, R.id.newPasswordInputView, "Ivan-pass-2")
        confirm(home)
        waitFor("refusal") { texts(home).contains("Your old password was entered incorrectly.") }
        // Reading the server record shows that nothing was saved, beyond the message shown.
        assertEquals("Ivan-pass-1", server().user("ivan@example.com").password)

        // Only the old password is retyped; the new one typed above is still in its field.
        type(screen, R.id.oldPasswordInputView, "Ivan-pass-1")
        confirm(home)
        await<ProfileFragment>(home)
        assertEquals("Ivan-pass-2", server().user("ivan@example.com").password)
        server().user("ivan@example.com").password = "Ivan-pass-1"
    }
}
