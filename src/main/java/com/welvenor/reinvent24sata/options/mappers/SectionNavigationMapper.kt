/*
 * Converts navigation resources into SectionNavigation entities and swaps every null text field
 * for an empty string. The list overload first drops entries whose url contains the plus portal
 * address, then entries whose url is in the invalid list, and then maps each entry that is left.
 * Children go back through that same list overload, so the filtering applies at every depth of the
 * tree.
 */
package com.welvenor.reinvent24sata.options.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.options.entity.SectionNavigation
import com.welvenor.reinvent24sata.options.repository.models.NavigationResource
import javax.inject.Inject

class SectionNavigationMapper @Inject constructor(private val cardClassMapper: CardClassMapper) : ResultMapper<NavigationResource, SectionNavigation>() {

    // TODO Move this config somewhere else?
    private val invalidNavigationUrls = listOf("cura-dana")

    /**
     * The code loses one trailing slash, so "news/sport/" becomes "news/sport". externalUrl keeps
     * the raw url only when external is true, and is null otherwise.
     */
    override fun map(input: NavigationResource): SectionNavigation = SectionNavigation(
        id = input.sectionId ?: "",
        anchor = input.anchor ?: "",
        name = input.name ?: "",
        code = input.url?.removeSuffix("/") ?: "",
        cardClass = cardClassMapper.map(input.navigationClass ?: CardClass.NOT_DEFINED.value),
        externalUrl = if (input.external == true)
            input.url ?: ""
        else null,
        childrenNavigation = input.children?.let { map(it) } ?: listOf()
    )

    override fun map(input: List<NavigationResource>): List<SectionNavigation> =
        removeInvalidNavigation(removePlus(input)).map { map(it) }

    private fun removeInvalidNavigation(input: List<NavigationResource>): MutableList<NavigationResource> {
        val list = input.toMutableList()
        list.removeAll {
            // The match is exact, so "cura-dana/" would not be removed here.
            invalidNavigationUrls.contains(it.url)
        }
        return list
    }

    private fun removePlus(input: List<NavigationResource>): MutableList<NavigationResource> {
        val list = input.toMutableList()
        list.removeAll {
            // An entry whose url is null is kept.
            it.url?.contains("www.portal.example/plus") ?: false
        }
        return list
    }
}
