/*
 * Maps two distinct special-section resource types onto the same SpecialSection entity under
 * identical field rules, plus a list overload for SpecialSectionResource only. Both image fields
 * pass through ImageVariantsMapper, and absent text fields become empty strings.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.SpecialSection
import com.welvenor.reinvent24sata.feed.repository.models.MarksSpecialSection
import com.welvenor.reinvent24sata.feed.repository.models.SpecialSectionResource
import javax.inject.Inject

class SpecialSectionMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper
) {

    /**
     * A null id makes !! throw NullPointerException, and the resource's bigImage becomes the
     * entity's coverImage.
     */
    fun map(resource: SpecialSectionResource): SpecialSection =

        SpecialSection(
            id = resource.id!!,
            sponsorName = resource.sponsorName ?: "",
            slug = resource.slug ?: "",
            logoUrl = resource.logoUrl ?: "",
            logoImage = imageVariantsMapper.map(resource.logoImage),
            coverImage = imageVariantsMapper.map(resource.bigImage)
        )

    /**
     * The field rules match the SpecialSectionResource overload one for one, including the
     * required id and the mapping of bigImage to coverImage.
     */
    fun map(resource: MarksSpecialSection): SpecialSection =
        SpecialSection(
            id = resource.id!!,
            sponsorName = resource.sponsorName ?: "",
            slug = resource.slug ?: "",
            logoUrl = resource.logoUrl ?: "",
            logoImage = imageVariantsMapper.map(resource.logoImage),
            coverImage = imageVariantsMapper.map(resource.bigImage)
        )

    /**
     * There is no list overload for MarksSpecialSection, and any element with a null id throws and
     * aborts the whole list.
     */
    fun map(resources: List<SpecialSectionResource>): List<SpecialSection> =
        resources.map { map(it) }
}
