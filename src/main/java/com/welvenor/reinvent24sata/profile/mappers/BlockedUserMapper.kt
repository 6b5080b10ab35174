/*
 * Turns network BlockedUserResource records into BlockedUser entities, either one at a time or as
 * a list that reuses the single-item mapping. Dates are not read here even though a DateMapper is
 * injected.
 */
package com.welvenor.reinvent24sata.profile.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.notifications.entities.toAvatarInfo
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.reinvent24sata.profile.repository.models.BlockedUserResource
import javax.inject.Inject

class BlockedUserMapper @Inject constructor(private val dateMapper: DateMapper) :
    ResultMapper<BlockedUserResource, BlockedUser>() {

    /**
     * A missing nested blockedUser gives an empty id and name and a null avatar, while avatar info
     * still comes from toAvatarInfo called on the possibly null resource.
     */
    override fun map(input: BlockedUserResource): BlockedUser {
        return BlockedUser(
            blockedUserId = input.blockedUser?.userId.orEmpty(),
            blockedUserName = input.blockedUser?.name.orEmpty(),
            blockedUserAvatar = input.blockedUser?.avatar,
            blockedUserAvatarInfo = input.blockedUser?.avatarInfoResource.toAvatarInfo()
        )
    }

    /**
     * Maps each element with the single-item map, keeping the list's order and size.
     */
    override fun map(input: List<BlockedUserResource>): List<BlockedUser> = input.map(::map)
}
