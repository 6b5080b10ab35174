// Stand-in for Piano Composer (not served): the experience response in the shape the project's
// ExperienceResponseJsonAdapter reads and writes.
package io.piano.android.composer.model

class ExperienceResponse(
    val tbCookie: CookieObject?,
    val xbCookie: CookieObject?,
    val taCookie: CookieObject?,
    val timeZoneOffsetMillis: Int,
    val visitTimeoutMinutes: Long?,
    val result: EventsContainer,
)
