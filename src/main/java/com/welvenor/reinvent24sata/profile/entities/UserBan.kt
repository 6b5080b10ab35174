/*
 * Records a ban's violation type together with an end date that may be null.
 */
package com.welvenor.reinvent24sata.profile.entities

import com.welvenor.android.common.utils.models.Date

data class UserBan(
    val type: ViolationType,
    val validUntil: Date?
)
