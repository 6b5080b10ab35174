/*
 * Exercises a signed-in user's profile screen against the backend replacement, one account action
 * per test. The actions are showing the profile and blocked list, validating a display name,
 * uploading an avatar through a picker and crop step, saving ad-targeting data only when complete
 * and consented, deleting that data, unblocking, deleting the account behind a typed word, and
 * logging out. Each test first seeds or edits the server's user record and signs in through
 * AccountUi.loggedIn. It then drives the screen with AccountUi helpers and checks the outcome on
 * the server record or through the API, not only on screen.
 */
package com.welvenor.reinvent24sata.profile

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.api
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.server
import com.welvenor.base.AppDriver.token
import com.welvenor.base.AppDriver.waitFor
import com.welvenor.base.R
import com.welvenor.reinvent24sata.authorization.AccountUi
import com.welvenor.reinvent24sata.authorization.AccountUi.await
import com.welvenor.reinvent24sata.authorization.AccountUi.confirm
import com.welvenor.reinvent24sata.authorization.AccountUi.tap
import com.welvenor.reinvent24sata.authorization.AccountUi.tapText
import com.welvenor.reinvent24sata.authorization.AccountUi.texts
import com.welvenor.reinvent24sata.authorization.AccountUi.type
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreen
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoFragment
import com.welvenor.reinvent24sata.profile.view.ProfileFragment
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The profile tab of a signed-in user. The tall screen keeps every profile card laid out. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class ProfileTest {
    @After fun release() = AppDriver.releaseIdleLoopers()

    /**
     * Selects the tab at index 1 of the profile's tab layout and idles a second so its list can
     * load before texts are read.
     */
    private fun blockedTab(home: android.app.Activity) {
        home.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.select()
        idle(1000)
    }

    @Test
    fun showsTheProfileAndTheBlockedUsersTab() {
        val home = AccountUi.loggedIn("maria@example.com", "Maria-pass-1", "MariaK")
        // The message argument is the full list of visible texts, so a failure shows what the
        // screen held.
        assertTrue(texts(home), texts(home).contains("maria@example.com") && texts(home).contains("Log out"))
        blockedTab(home)
        waitFor("empty blocked list") { texts(home).contains("No blocked users") }
    }

    @Test
    fun setsADisplayNameAndRefusesAnInvalidOne() {
        // With no display name the profile offers "Set username", which is why that is the text
        // passed to loggedIn here.
        server().user("reader@example.com").displayName = null
        val home = AccountUi.loggedIn("reader@example.com", "Reader-pass-1", "Set username")
        tapText(home, "Set username")
        val screen = await<SingleInputScreen>(home)
        // One character is below the three-character minimum the refusal message names, so the
        // server's name must stay null afterwards.
        type(screen, R.id.singleInputTextView, "x")
        confirm(home)
        waitFor("refusal") { texts(home).contains("Use 3 to 30 letters, digits, spaces, dots, dashes or underscores.") }
        assertNull(server().user("reader@example.com").displayName)
        type(screen, R.id.singleInputTextView, "Reader")
        confirm(home)
        await<ProfileFragment>(home)
        assertEquals("Reader", server().user("reader@example.com").displayName)
    }

    @Test
    fun changesTheAvatar() {
        val home = AccountUi.loggedIn("ivan@example.com", "Ivan-pass-1", "IvanP")
        tapText(home, "Change photo")
        // The tap must have started an activity for a result; the test reads its intent and
        // answers it itself below.
        val picker = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        val image = File.createTempFile("avatar", ".png")
        // A real 64 by 64 PNG is written so the returned URI points at decodable image data for
        // the crop and upload.
        image.outputStream().use { Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        idle(1000)
        val profile = screen(home) as ProfileFragment
        // The crop step is part of ProfileFragment, and saving the crop is what leads to the
        // server record gaining an avatar.
        tap(profile, R.id.saveCropButton)
        waitFor("avatar upload") { server().user("ivan@example.com").avatar != null }
    }

    @Test
    fun savesAdTargetingOnlyWhenComplete() {
        val email = "editors@news-portal.example"
        // Both targeting fields start empty, so the form opens incomplete and the server record
        // shows whether any Save wrote something.
        server().user(email).gender = null
        server().user(email).dateOfBirth = null
        val home = AccountUi.loggedIn(email, "Editors-pass-1", "Editorial team")
        tapText(home, "Edit")
        val screen = await<AdTargetingInfoFragment>(home)
        // The idle lets any navigation run, so the screen check afterwards proves the form stayed
        // on top.
        confirm(home) // nothing filled in: Save does nothing
        idle(1000)
        assertTrue(screen(home) is AdTargetingInfoFragment)

        // The date field's inner inputTextView opens a DatePickerDialog, which is then fetched as
        // the latest dialog shown.
        screen.requireView().findViewById<View>(R.id.dateOfBirthInputView).findViewById<View>(R.id.inputTextView).performClick()
        idle(1000)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months count from zero, so month 5 here is the sixth month.
        picker.updateDate(1985, 5, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        type(screen, R.id.genderInputView, "Female")
        confirm(home) // consent not given yet
        idle(1000)
        // Date and gender are filled but consent is not, so gender must still be null on the
        // server.
        assertNull(server().user(email).gender)
        screen.requireView().findViewById<CheckBox>(R.id.consentCheckBox).isChecked = true
        confirm(home)
        await<ProfileFragment>(home)
        // With consent given, Save returns to the profile, and the server holds both the birth
        // date and the consent flag set to true.
        assertNotNull(server().user(email).dateOfBirth)
        assertEquals(true, server().user(email).adConsent)
    }

    @Test
    fun deletesAdTargetingData() {
        // The user record object is kept and polled directly, so the wait sees the server clearing
        // its fields after the tap.
        val user = server().user("maria@example.com")
        user.gender = "female"
        user.dateOfBirth = "1991-02-03"
        val home = AccountUi.loggedIn("maria@example.com", "Maria-pass-1", "MariaK")
        tapText(home, "Delete my data")
        waitFor("data deleted") { user.gender == null && user.dateOfBirth == null }
    }

    @Test
    fun unblocksAUser() {
        // A token obtained through the API lets the raw call block Ivan by his server id before
        // the UI starts, so the blocked tab has an entry to remove.
        val token = token("maria@example.com", "Maria-pass-1")
        api("POST", "mentions/me/block/" + server().user("ivan@example.com").id, null, token)
        val home = AccountUi.loggedIn("maria@example.com", "Maria-pass-1", "MariaK")
        blockedTab(home)
        waitFor("blocked user") { texts(home).contains("IvanP") }
        tapText(home, "Unblock")
        waitFor("unblocked") { texts(home).contains("The user is unblocked.") }
        // The API's block list is checked as well, so the unblock must have reached the server and
        // not only the screen.
        assertFalse(api("GET", "mentions/me/block", null, token).contains("IvanP"))
    }

    @Test
    fun deletesTheAccountOnlyWithTheSafeWord() {
        val email = "leaving@example.com"
        // A fresh account is registered through the API, then activated and named directly on the
        // server, so sign-in succeeds and the profile shows "Leaving".
        api("POST", "accounts/registration/", """{"email":"$email","password":"Leaving-pass-1","privacy_policy":true}""", null)
        server().user(email).active = true
        server().user(email).displayName = "Leaving"
        val home = AccountUi.loggedIn(email, "Leaving-pass-1", "Leaving")
        tapText(home, "Delete profile")
        val screen = await<SingleInputScreen>(home)
        // Lowercase "delete" differs from the accepted word only by case, so this checks that case
        // matters.
        type(screen, R.id.singleInputTextView, "delete")
        confirm(home) // not the safe word: nothing happens
        idle(1500)
        // user(email) stays non-null while the account exists; after the accepted word it becomes
        // null.
        assertNotNull(server().user(email))
        type(screen, R.id.singleInputTextView, "DELETE")
        confirm(home)
        waitFor("account deleted") { server().user(email) == null }
        // Once the account is gone the app lands on the authorization options screen.
        await<AuthorizationOptionsFragment>(home)
    }

    @Test
    fun logsOut() {
        val home = AccountUi.loggedIn("reader@example.com", "Reader-pass-1", "Reader")
        tapText(home, "Log out")
        // Logging out also leads back to the authorization options screen.
        await<AuthorizationOptionsFragment>(home)
    }
}
