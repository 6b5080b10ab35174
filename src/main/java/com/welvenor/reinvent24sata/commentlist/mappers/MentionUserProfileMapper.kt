/*
 * Converts user profile resources into mention profile entities, element by element for lists,
 * passing the avatar through and converting avatar info with toAvatarInfo.
 */
package com.welvenor.reinvent24sata.commentlist.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.commentlist.entities.MentionUserProfile
import com.welvenor.reinvent24sata.commentlist.repository.models.UserProfileResource
import com.welvenor.reinvent24sata.notifications.entities.toAvatarInfo
import javax.inject.Inject

class MentionUserProfileMapper @Inject constructor() :
    ResultMapper<UserProfileResource, MentionUserProfile>() {

    override fun map(input: List<UserProfileResource>): List<MentionUserProfile> {
        return input.map { map(it) }
    }

    /**
     * Throws a NullPointerException when userId or name is null, and in the list overload that one
     * element ends the whole mapping.
     */
    override fun map(input: UserProfileResource) = with(input) {
        MentionUserProfile(
            id = userId!!,
            name = name!!,
            avatar = avatar,
            avatarInfo = avatarInfoResource.toAvatarInfo()
        )
    }
}
