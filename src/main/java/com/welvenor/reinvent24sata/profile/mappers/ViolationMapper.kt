/*
 * Turns violation activity resources into Violation entities. The kind is resolved from the
 * resource's code via ViolationTypeMapper, and the count is the number of activities.
 */
package com.welvenor.reinvent24sata.profile.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.profile.entities.Violation
import com.welvenor.reinvent24sata.profile.repository.models.ViolationActivityTypeResource
import javax.inject.Inject

class ViolationMapper @Inject constructor(
    private val violationTypeMapper: ViolationTypeMapper
) : ResultMapper<ViolationActivityTypeResource, Violation>() {

    /**
     * A null activities list counts as 0, so a resource without activities still yields a
     * Violation instead of being skipped.
     */
    override fun map(input: ViolationActivityTypeResource): Violation = Violation(
        type = violationTypeMapper.map(input.code),
        count = input.activities?.size ?: 0
    )

    override fun map(input: List<ViolationActivityTypeResource>): List<Violation> =
        input.map { map(it) }
}
