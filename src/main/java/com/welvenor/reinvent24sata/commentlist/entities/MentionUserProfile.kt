/*
 * Holds a user's id, name, optional avatar string and required AvatarInfo.
 */
package com.welvenor.reinvent24sata.commentlist.entities

import com.welvenor.reinvent24sata.notifications.entities.AvatarInfo

data class MentionUserProfile(
    val id: String,
    val name: String,
    val avatar: String?,
    val avatarInfo: AvatarInfo
)
