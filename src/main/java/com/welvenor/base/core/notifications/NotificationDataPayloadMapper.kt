/*
 * Turns a push notification's string key/value data into a NotificationDataPayload. It walks the
 * map once, keeps the values of the keys named in the companion constants and ignores all others.
 * The article id goes through an integer and back to text, and the browser flag can come from
 * either of two keys.
 */
package com.welvenor.base.core.notifications

class NotificationDataPayloadMapper {
    fun map(
        data: Map<String, String>
    ): NotificationDataPayload {
        // Stays 0 when the key is absent or unparsable, so the payload's articleId is then "0"
        // rather than null; "abc" gives "0" and "007" gives "7".
        var articleId = 0
        var title: String? = null
        var message: String? = null
        var mediaUrl: String? = null
        var url: String? = null
        var openInBrowser = false
        data.forEach {
            when (it.key) {
                ARTICLE_ID_KEY -> {
                    articleId =
                        try {
                            it.value.toInt()
                        } catch (e: Exception) {
                            // Covers non-numeric text and numbers outside the Int range alike.
                            0
                        }
                }
                TITLE_KEY -> {
                    title = it.value
                }
                MESSAGE_KEY -> {
                    message = it.value
                }
                MEDIA_URL_KEY -> {
                    mediaUrl = it.value
                }
                URL_KEY -> {
                    url = it.value
                }
                OPEN_IN_BROWSER_KEY,
                OPEN_IN_WEB_BROWSER_KEY -> {
                    // once enabled by any of the keys, it stays enabled
                    if (!openInBrowser) {
                        // Lowercasing makes "TRUE" or "True" count as true; any text other than
                        // true or false reaches the last branch, where toBooleanStrictOrNull
                        // returns null, so it gives false.
                        it.value.lowercase().let {
                            openInBrowser =
                                when {
                                    it == "true" -> true
                                    it == "false" -> false
                                    else -> it.toBooleanStrictOrNull() ?: false
                                }
                        }
                    }
                }
            }
        }

        // openInBrowser here is always true or false, never null, although the payload field
        // allows null.
        return NotificationDataPayload(
            articleId = articleId.toString(),
            title = title,
            message = message,
            mediaUrl = mediaUrl,
            url = url,
            openInBrowser = openInBrowser
        )
    }

    companion object {
        const val OPEN_IN_BROWSER_KEY = "open_in_browser"
        const val OPEN_IN_WEB_BROWSER_KEY = "open_in_web_browser"
        const val ARTICLE_ID_KEY = "newsID"
        const val TITLE_KEY = "title"
        const val MESSAGE_KEY = "alert"
        const val MEDIA_URL_KEY = "image_url"
        const val URL_KEY = "url"
    }
}
