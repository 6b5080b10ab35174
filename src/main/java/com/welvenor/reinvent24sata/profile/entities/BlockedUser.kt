/*
 * Holds a blocked user's id, name, optional avatar string and avatar info together.
 */
package com.welvenor.reinvent24sata.profile.entities

import com.welvenor.reinvent24sata.notifications.entities.AvatarInfo

data class BlockedUser(
    val blockedUserId: String,
    val blockedUserName: String,
    val blockedUserAvatar: String?,
    val blockedUserAvatarInfo: AvatarInfo
)
