/*
 * Converts ban resources into UserBan entities. The ban kind comes from ViolationTypeMapper, using
 * the violation's rule type, and the expiry comes from DateMapper. The list overload maps each
 * element in order.
 */
package com.welvenor.reinvent24sata.profile.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.profile.entities.UserBan
import com.welvenor.reinvent24sata.profile.repository.models.UserBanResource
import javax.inject.Inject

class UserBanMapper @Inject constructor(
    private val violationTypeMapper: ViolationTypeMapper,
    private val dateMapper: DateMapper
) : ResultMapper<UserBanResource, UserBan>() {

    /**
     * A missing violationType passes null to ViolationTypeMapper, which resolves it to UNKNOWN.
     */
    override fun map(input: UserBanResource): UserBan = UserBan(
        type = violationTypeMapper.map(input.violationType?.ruleType),
        validUntil = dateMapper.map(input.activeTo)
    )

    override fun map(input: List<UserBanResource>): List<UserBan> = input.map { map(it) }
}
