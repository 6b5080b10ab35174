// Stand-in for Piano Composer (not served): a cookie the experience response hands back (the project's
// ExperienceResponseJsonAdapter reads it for "tbc", "xbc" and "tac").
package io.piano.android.composer.model

data class CookieObject(
    val name: String,
    val value: String,
)
