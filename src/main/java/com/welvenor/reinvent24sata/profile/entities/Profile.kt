/*
 * Pairs a user with that user's violations, empty by default; both fields can be reassigned.
 */
package com.welvenor.reinvent24sata.profile.entities

import com.welvenor.reinvent24sata.feed.entities.User

data class Profile(
    var user: User,
    var violation: List<Violation> = emptyList()
)
