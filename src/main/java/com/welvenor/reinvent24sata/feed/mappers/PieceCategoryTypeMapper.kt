/*
 * Maps a PieceCategoryTypeResource to a PieceCategoryType, keeping the code unchanged.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.PieceCategoryType
import com.welvenor.reinvent24sata.feed.repository.models.PieceCategoryTypeResource
import javax.inject.Inject

class PieceCategoryTypeMapper @Inject constructor() : ResultMapper<PieceCategoryTypeResource, PieceCategoryType>() {

    /**
     * A null id throws through !!, while a null code passes through as null.
     */
    override fun map(input: PieceCategoryTypeResource): PieceCategoryType = PieceCategoryType(
        id = input.id!!,
        code = input.code
    )

    /**
     * Maps each element in order, so one bad element fails the whole list.
     */
    override fun map(input: List<PieceCategoryTypeResource>): List<PieceCategoryType> = input.map { map(it) }
}
