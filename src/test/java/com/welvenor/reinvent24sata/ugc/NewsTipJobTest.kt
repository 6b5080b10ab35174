/*
 * Runs a news tip from the UGC tab to the server. The user form refuses a blank e-mail. The news
 * form takes a photo from the media picker but refuses a video whose reported size is over 20 MiB,
 * and it refuses a description that is too short. The complete tip then arrives with the typed
 * fields and the photo. The picker is faked in three steps: Media serves rows from its files map
 * under the "games.media" authority, media permissions are granted, and an activity is registered
 * that resolves mediaPickerIntent. The tip count taken at the start proves that refusals send
 * nothing and success sends exactly one.
 */
package com.welvenor.reinvent24sata.ugc

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.MediaStore
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.welvenor.base.AppDriver
import com.welvenor.base.AppDriver.idle
import com.welvenor.base.AppDriver.screen
import com.welvenor.base.AppDriver.until
import com.welvenor.base.R
import com.welvenor.base.core.utils.IntentMediaType
import com.welvenor.base.core.utils.mediaPickerIntent
import com.welvenor.reinvent24sata.brainTeasers.GameScreens as Screens
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment
import com.welvenor.uicomponents.AppInputField
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** A news tip goes from the UGC tab through the user form and the news form to the server. */
@RunWith(RobolectricTestRunner::class)
class NewsTipJobTest {
    @After
    fun release() = AppDriver.releaseIdleLoopers()

    /** The media store as the picker's answer is read: row id -> (path, MIME type, reported size). */
    class Media : ContentProvider() {
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor {
            val (path, type, size) = files.getValue(uri.lastPathSegment!!)
            return MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE))
                .apply { addRow(arrayOf<Any>(path, type, size)) }
        }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0

        companion object {
            /**
             * Kept in the companion so the test can fill it before the provider is registered and
             * every provider instance reads the same rows.
             */
            val files = mutableMapOf<String, Triple<String, String, Long>>()
        }
    }

    @Test
    fun newsTipRefusesEmptyEmailShortTextAndOversizedFileThenSends() {
        val server = AppDriver.server()
        // Counted first, so later checks compare against this number rather than assume the server
        // starts empty.
        val before = server.newsTips().size
        val home = AppDriver.startApp()
        Screens.tab(home, R.id.ugc_graph)
        home.findViewById<android.view.View>(R.id.formButton).performClick()
        assertTrue(until { screen(home) is UgcUserFormFragment })

        val form = screen(home)!!.requireView()
        form.findViewById<AppInputField>(R.id.nameInput).text("Ana Reader")
        form.findViewById<AppInputField>(R.id.phoneInput).text("091 234 5678")
        // Name, phone and consent are filled and only e-mail is left blank, so any refusal can
        // only be about e-mail.
        form.findViewById<CheckBox>(R.id.consentCheckBox).isChecked = true
        form.findViewById<android.view.View>(R.id.continueFormButton).performClick()
        // The idle gives navigation a chance to happen; the user form still on top shows the
        // refusal.
        idle(500)
        assertTrue("empty e-mail is refused", screen(home) is UgcUserFormFragment)
        assertTrue(Screens.shows(home, home.getString(R.string.ugc_form_email_field_error_message)))

        form.findViewById<AppInputField>(R.id.emailInput).text("ana@example.com")
        form.findViewById<android.view.View>(R.id.continueFormButton).performClick()
        assertTrue(until { screen(home) is UgcNewsFormFragment })

        // Attachments come from the media picker: a photo is taken, a video over 20 MiB is refused.
        val photo = File.createTempFile("tram", ".jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        // Row 1 is the real 2048-byte file, reported as a JPEG with its true length.
        Media.files["1"] = Triple(photo.path, "image/jpeg", photo.length())
        // Row 2 points at the same small file but reports 20 × 1024 × 1024 + 1 = 20,971,521 bytes,
        // one byte over 20 MiB, so its refusal rests on the reported size alone.
        Media.files["2"] = Triple(photo.path, "video/mp4", 20L * 1024 * 1024 + 1)
        // Registers Media under the authority the returned URIs use, so the app's queries for them
        // reach Media.query.
        Robolectric.setupContentProvider(Media::class.java, "games.media")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO)
        // Registers an activity that resolves the app's picker intent, so tapping attach can start
        // it and the loop below can answer it.
        shadowOf(home.packageManager).addResolveInfoForIntent(
            mediaPickerIntent(IntentMediaType.Image, IntentMediaType.Video),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "gallery"; name = "Pick" } })
        val news = screen(home)!!.requireView()
        val thumbnails = news.findViewById<RecyclerView>(R.id.thumbnails)
        // Each pass taps attach, takes the started picker and answers it with that row's content
        // URI, so the app reads path, type and size back through Media.
        for (id in listOf("1", "2")) {
            news.findViewById<android.view.View>(R.id.attachFilesContainer).performClick()
            val picker = shadowOf(home).nextStartedActivityForResult
            shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://games.media/$id")))
            idle(300)
        }
        // Only the photo became a thumbnail; the oversized video did not.
        assertEquals(1, thumbnails.adapter!!.itemCount)
        assertTrue("oversized file is refused", Screens.shows(home, "Over limit"))

        val description = news.findViewById<AppInputField>(R.id.eventDescription)
        description.text("Too short")
        Screens.tap(home.window.decorView, home.getString(R.string.ugc_toolbar_action_send))
        assertTrue("short text is refused", Screens.shows(home, home.getString(R.string.ugc_file_upload_description_field_error_message)))
        // The refused send left the server's tip count unchanged.
        assertEquals(before, server.newsTips().size)

        description.text("A tree fell on the tram line in the main square.")
        Screens.tap(home.window.decorView, home.getString(R.string.ugc_toolbar_action_send))
        // With a long enough description, one tip reaches the server.
        assertTrue(until { server.newsTips().size == before + 1 })
        val tip = server.newsTips().last()
        assertEquals(listOf("Ana Reader", "ana@example.com", "091 234 5678", "A tree fell on the tram line in the main square."),
            listOf(tip.name, tip.email, tip.phone, tip.message))
        // The server records the attachment under the temp file's name with a byte total equal to
        // its 2048-byte length, so only the photo was uploaded.
        assertEquals(listOf(photo.name), tip.files)
        assertEquals(photo.length(), tip.bytes)
        // Sending also takes the user off the news form.
        assertTrue(until { screen(home) !is UgcNewsFormFragment })
    }
}
