/*
 * Holds a user record; the uid JSON key fills userId, and only the two names may be null.
 */
package io.piano.android.composer.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "uid")
    val userId: String,
    val firstName: String?,
    val lastName: String?,
    val email: String
)
