@file:JvmName("AvatarInfoKt")

package com.welvenor.reinvent24sata.notifications.entities

import com.welvenor.reinvent24sata.notifications.models.AvatarInfoResource

// Missing resource values become empty strings.
fun AvatarInfoResource?.toAvatarInfo() = AvatarInfo(
    initials = this?.initials.orEmpty(),
    fontColor = this?.fontColor.orEmpty(),
    backgroundColor = this?.backgroundColor.orEmpty()
)
