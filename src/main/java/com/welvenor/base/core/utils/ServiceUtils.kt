/*
 * Wires views to open WhatsApp or Viber for a given phone number, and sends users to the Play
 * Store page of that messenger when its chat intent fails the isSafeToUse check. Each setup
 * function installs a click listener that builds a deep-link intent and checks it with
 * isSafeToUse. If the check passes, the intent goes to the caller's startActivity callback
 * together with a UgcSendInteraction naming the messenger. If it fails, serviceStoreIntent builds
 * a store intent for that messenger's package, which is passed to runIfSafe with no tracking
 * interaction.
 */
package com.welvenor.base.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.ugc.TrackableUgcMedia
import com.welvenor.uicomponents.trackables.ugc.UgcSendInteraction

private const val dvadesetcetrisataPackage = "com.example.newsreader"
private const val viberPackage = "com.viber.voip"
private const val whatsAppPackage = "com.whatsapp"

fun serviceStoreIntent(appPackage: String): Intent {
    return Intent(Intent.ACTION_VIEW).apply {
        // The package name goes into the Play Store details URL as the id query value, without
        // encoding.
        data = Uri.parse("https://play.google.com/store/apps/details?id=$appPackage")
    }
}

fun View.setupWhatsappButton(
    context: Context,
    mobileNumber: String,
    startActivity: (Intent, Trackable.Interaction?) -> Unit
) {
    // mobileNumber is captured when the listener is set, and the intent is rebuilt from it on
    // every click.
    setOnClickListener {
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("whatsapp://send?phone=$mobileNumber")
        ).let { intent ->
            when {
                intent.isSafeToUse(context) ->
                    startActivity(
                        intent,
                        UgcSendInteraction(TrackableUgcMedia.WHATSAPP)
                    )

                else -> serviceStoreIntent(whatsAppPackage).runIfSafe(context)
            }
        }
    }
}

fun View.setupViberButton(
    context: Context,
    mobileNumber: String,
    startActivity: (Intent, Trackable.Interaction?) -> Unit
) {
    // The number is trimmed inside the listener, so the trimming runs on each click, not once at
    // setup.
    setOnClickListener {
        // Viber gets the number without its first character
        val viberPhone = mobileNumber.substring(1, mobileNumber.length)
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("viber://add?number=$viberPhone")
        ).let { intent ->
            when {
                intent.isSafeToUse(context) ->
                    startActivity(
                        intent,
                        UgcSendInteraction(TrackableUgcMedia.VIBER)
                    )

                else -> serviceStoreIntent(viberPackage).runIfSafe(context)
            }
        }
    }
}

fun openApplicationInStore(context: Context) {
    // Takes the same store-intent path as the messenger fallbacks, for the package held in
    // dvadesetcetrisataPackage.
    serviceStoreIntent(dvadesetcetrisataPackage).runIfSafe(context)
}
