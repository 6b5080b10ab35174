/*
 * User profile model read from JSON under the user-profile type. It holds both a plain avatar
 * string and a structured avatar_info object, each nullable, and unknown JSON properties are
 * skipped.
 */
package com.welvenor.reinvent24sata.commentlist.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.notifications.models.AvatarInfoResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "user-profile")
class UserProfileResource(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("user_id") var userId: String? = null,
    @JsonProperty("avatar") var avatar: String? = null,
    @JsonProperty("avatar_info") var avatarInfoResource: AvatarInfoResource? = null
) : IzzyResource()
