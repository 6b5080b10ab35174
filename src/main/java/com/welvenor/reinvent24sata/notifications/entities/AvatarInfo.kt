package com.welvenor.reinvent24sata.notifications.entities

/**
 * All fields are non-null; toAvatarInfo fills absent values with empty strings.
 */
data class AvatarInfo(
    val initials: String,
    val fontColor: String,
    val backgroundColor: String
)
