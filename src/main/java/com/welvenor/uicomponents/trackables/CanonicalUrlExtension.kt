package com.welvenor.uicomponents.trackables

/**
 * Transforms the path given by this [String] into a valid browser URL.
 *
 * @return Valid URL
 * Example: sport -> https://www.newsportal.example/sport
 */
fun String.toCanonicalUrl(): String {
    var canonicalUrl = this
    // Blank input becomes NO_VALUE. NO_VALUE and full URLs stay as they are. Example: "/sport"
    // becomes prefix + "sport".
    when {
        canonicalUrl.isBlank() -> {
            canonicalUrl = NO_VALUE
        }
        canonicalUrl == NO_VALUE -> {
        }
        canonicalUrl.contains(KEY_CANONICAL_URL_PREFIX) -> {
        }
        else -> {
            canonicalUrl = KEY_CANONICAL_URL_PREFIX + canonicalUrl.removePrefix("/")
        }
    }
    return canonicalUrl
}
