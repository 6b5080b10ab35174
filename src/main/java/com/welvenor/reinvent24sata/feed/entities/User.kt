/*
 * Holds a user's profile, avatar, weather location, bans and Piano subscription details in a data
 * class, plus one mutable image field kept outside the constructor.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.feed.repository.models.PianoSubscriptionPeriod
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.notifications.entities.AvatarInfo
import com.welvenor.reinvent24sata.profile.entities.UserBan

data class User(
    val id: String,
    val displayName: String,
    val avatar: ImageVariants?,
    val avatarInfo: AvatarInfo,
    val dateJoined: Date?,
    val dateOfBirth: Date?,
    val email: String,
    val gender: String,
    val weatherLocation: WeatherLocation,
    val userBan: List<UserBan>,
    val pianoUserType: PianoUserType,
    val pianoSubscriptionPeriod: PianoSubscriptionPeriod?,
    val palmHash: String?,
) {
    /**
     * Declared in the body rather than the constructor, so equals, hashCode, toString and copy
     * ignore it, and a copied User starts with null here.
     */
    var uploadableImagebase64: String? = null
}
