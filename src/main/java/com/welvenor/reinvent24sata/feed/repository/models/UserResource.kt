/*
 * Describes a user record read from JSON. The constructor properties bind snake_case keys through
 * Jackson, while the ban list and the weather location are declared in the class body and tied to
 * relationship names by @Relationship.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Nullable
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.notifications.models.AvatarInfoResource
import com.welvenor.reinvent24sata.profile.repository.models.UserBanResource

/**
 * Unknown keys in incoming JSON are skipped instead of failing, and null properties are left out
 * when the object is written. Every field defaults to null, so a payload that lacks any key still
 * maps.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Type(type = "user")
class UserResource(
    @JsonProperty("display_name")
    var display_name: String? = null,

    @JsonProperty("avatar")
    var avatar: String? = null,

    @JsonProperty("avatar_info")
    var avatarInfoResource: AvatarInfoResource? = null,

    @JsonProperty("date_joined")
    var date_joined: String? = null,

    @Nullable
    @JsonProperty("date_of_birth")
    var date_of_birth: String? = null,

    @JsonProperty("email")
    var email: String? = null,

    @JsonProperty("gender")
    var gender: String? = null,

    @JsonProperty("user_ref")
    var userRef: String? = null,

    @JsonProperty("palm_hash")
    var palmHash: String? = null,

    @JsonProperty("piano_subscription_type")
    var pianoUserType: PianoUserType? = null,

    @JsonProperty("piano_subscription_period")
    var pianoSubscriptionPeriod: PianoSubscriptionPeriod? = null
) : IzzyResource() {
    @Relationship(name = "user_ban")
    var userBan: List<@JvmSuppressWildcards UserBanResource>? = null

    /**
     * Like userBan, this stays null until the weather_location relationship is filled.
     */
    @Relationship(name = "weather_location")
    var weather_location: LocationResource? = null
}
