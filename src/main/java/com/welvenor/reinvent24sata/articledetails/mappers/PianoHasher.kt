/*
 * Produces a per-article token as an HMAC-SHA1 over the article id, the signed-in user's id and
 * the current hour, keyed by a string read from the Dictionary at construction, then
 * Base64-encoded with URL-friendly characters.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import android.util.Base64
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import java.util.Calendar
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

class PianoHasher @Inject constructor(
    private val userSessionManager: UserSessionManager,
    dictionary: Dictionary,
) {
    private val pianoKey = dictionary.getString(R.string.piano_key)

    operator fun invoke(articleId: String): String {
        // Truncate to the full hour so the hash stays stable within the hour
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        // A missing user id adds nothing to the message, so every user without an id gets the same
        // token for a given article within the same hour.
        val userId: String? = userSessionManager.getUserId()
        val message = articleId + (userId ?: "") + calendar.timeInMillis
        val hmac: Mac = Mac.getInstance("HmacSHA1")
        val secretKey = SecretKeySpec(pianoKey.toByteArray(), "HmacSHA1")
        hmac.init(secretKey)
        val result = hmac.doFinal(message.toByteArray())
        // Base64.DEFAULT ends the output with a line break that trim removes, and + and / become -
        // and _, while any = padding stays in the token.
        return Base64.encodeToString(result, Base64.DEFAULT)
            .replace("+", "-")
            .replace("/", "_")
            .trim()
    }
}
