/*
 * Checks that feedback leaves the app only as an ACTION_SEND intent to a mail app, and only once
 * text is entered. A fake app answering ACTION_SEND with the "plain/text" type is installed first,
 * so the intent has something to resolve to. Screens.started returns what has started since its
 * previous call, so each check sees only the effect of the last send.
 */
package com.welvenor.reinvent24sata.settings.feedback

import android.content.Intent
import android.content.IntentFilter
import android.view.ViewGroup
import android.widget.EditText
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.reinvent24sata.notifications.Screens
import com.welvenor.reinvent24sata.settings.feedback.view.FeedbackFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback is handed to the e-mail app; nothing is sent while the message is blank. */
@RunWith(RobolectricTestRunner::class)
class FeedbackJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    @Test
    fun feedbackOpensTheMailAppWithTheMessageAndNotWhileBlank() {
        val home = AppDriver.startApp()
        Screens.installApp(IntentFilter(Intent.ACTION_SEND, "plain/text"))
        Screens.openSettings(home)
        assertTrue(Screens.tap(home.window.decorView, "Send feedback"))
        assertTrue(until { screen(home) is FeedbackFragment })
        Screens.started(home) // forget what started before (the permission request)
        // The send action is the first child of the toolbar's right container; the idle lets the
        // click's work run before started intents are read.
        val send = { home.findViewById<ViewGroup>(R.id.rightContainer).getChildAt(0).performClick(); idle(500) }
        send()
        // With a blank message no ACTION_SEND intent may have started.
        assertTrue(Screens.started(home).none { it.action == Intent.ACTION_SEND })

        screen(home)!!.requireView().findViewById<EditText>(R.id.inputTextView).setText("The night tram map is great")
        idle(300)
        send()
        // single() also fails if two mail intents started, so one tap must produce exactly one.
        val mail = Screens.started(home).single { it.action == Intent.ACTION_SEND }
        // The recipient list must hold exactly one address, the app's contact string; the body
        // only has to begin with the typed text, so more may follow it.
        assertEquals(home.getString(R.string.feedback_screen_email_contact), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("The night tram map is great"))
    }
}
