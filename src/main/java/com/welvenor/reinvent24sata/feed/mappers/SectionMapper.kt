/*
 * Converts section resources into Section entities, replacing every absent text field with an
 * empty string and an absent special section with SpecialSection.empty(). The list overload and
 * the IzzyResource overload both delegate to the single-item map, and the IzzyResource one casts
 * first.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.repository.models.SectionResource
import com.welvenor.reinvent24sata.feed.entities.Section
import com.welvenor.reinvent24sata.feed.entities.SpecialSection
import javax.inject.Inject

class SectionMapper @Inject constructor(
    private val specialSectionMapper: SpecialSectionMapper
) : ResultMapper<SectionResource, Section>() {

    override fun map(input: List<SectionResource>): List<Section> =
        input.map { map(it) }

    /**
     * The cast throws ClassCastException for any resource that is not a SectionResource.
     */
    fun map(resource: IzzyResource): Section =
        map(resource as SectionResource)

    /**
     * The section's own fields never throw, but a present special section goes through
     * SpecialSectionMapper, which requires a non-null id.
     */
    override fun map(input: SectionResource): Section =

        Section(
            slug = input?.slug ?: "",
            description = input?.description ?: "",
            label = input?.label ?: "",
            name = input?.name ?: "",
            special = input?.special?.let { specialSectionMapper.map(it) }
                ?: SpecialSection.empty()

        )
}
