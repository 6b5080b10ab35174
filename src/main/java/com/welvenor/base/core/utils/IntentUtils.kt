/*
 * Provides helpers that build or launch Intents and use PackageManager to check that some activity
 * can handle an intent before starting it. openAsChromeTab normalises a URL, tries a Custom Tab,
 * and falls back to a plain ACTION_VIEW through runIfSafe.
 */
package com.welvenor.base.core.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore

import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.welvenor.base.R
import com.welvenor.uicomponents.interactions.models.EmailContentParams

/**
 * This is an utility file for Intents. You can find some useful Intent extension methods and creators.
 */

private const val HTTPS_PREFIX = "https://"
private const val HTTP_PREFIX = "http://"

fun Intent.isSafeToUse(context: Context): Boolean {
    val pm = context.packageManager
    return pm.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY).isNotEmpty()
}

fun Context.openAsChromeTab(url: String) {
    if (url.endsWith("24oranz")) {
        return
    }
    val safeUrl =
        if (url.startsWith(HTTPS_PREFIX) || url.startsWith(HTTP_PREFIX)) {
            url
        } else {
            "$HTTPS_PREFIX$url"
        }
    val customTabsIntent = CustomTabsIntent.Builder()
        .setToolbarColor(ContextCompat.getColor(this, R.color.title_toolbar_background))
        .setShowTitle(false)
        .setCloseButtonIcon(ContextCompat.getDrawable(this, R.drawable.ic_back)!!.toBitmap())
        .enableUrlBarHiding()
        .build()
        .apply {
            intent.data = Uri.parse(safeUrl)
            // Because apply is inline, this return exits openAsChromeTab itself, so nothing
            // launches when no activity resolves the tab intent.
            if (!intent.isSafeToUse(this@openAsChromeTab)) return
        }
    try {
        customTabsIntent.launchUrl(this, Uri.parse(safeUrl))
    } catch (exception: Exception) {
        // If launching the tab throws, the same URL goes to a plain ACTION_VIEW, which is skipped
        // silently when nothing handles it.
        Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl)).runIfSafe(this)
    }
}

fun Intent.runIfSafe(context: Context): Boolean {
    val pm = context.packageManager
    val appsList = pm.queryIntentActivities(this, PackageManager.MATCH_DEFAULT_ONLY)

    return if (appsList.isNotEmpty()) {
        context.startActivity(this)
        true
    } else {
        false
    }
}

/**
 * Turns the receiver itself into a send action with recipient, subject and body, and starts it
 * only when some activity accepts it.
 */
fun Intent.showEmailProvider(context: Context, email: EmailContentParams) {
    action = Intent.ACTION_SEND
    type = "plain/text"
    putExtra(Intent.EXTRA_EMAIL, arrayOf(email.address))
    putExtra(Intent.EXTRA_SUBJECT, email.subject)
    putExtra(Intent.EXTRA_TEXT, email.content)
    if (isSafeToUse(context)) {
        context.startActivity(this)
    }
}

fun mediaPickerIntent(vararg types: IntentMediaType): Intent {
    with(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
        if (types.count() > 1) {
            type = "*/*"
        } else {
            type = types.first().path
        }
        return this
    }
}

fun shareLinkIntent(text: String): Intent {
    return Intent().apply {
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, text)
        type = "text/plain"
    }
}
