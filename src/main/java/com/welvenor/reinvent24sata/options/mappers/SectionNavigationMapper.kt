package com.welvenor.reinvent24sata.options.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.mappers.CardClassMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardClass
import com.welvenor.reinvent24sata.options.entity.SectionNavigation
import com.welvenor.reinvent24sata.options.repository.models.NavigationResource
import javax.inject.Inject

class SectionNavigationMapper @Inject constructor(private val cardClassMapper: CardClassMapper) : ResultMapper() {

    // TODO Move this config somewhere else?
    private val invalidNavigationUrls = listOf("cura-dana")

    override fun map(resource: IzzyResource) = map(resource as NavigationResource)

    /**
     * Null fields become empty strings. external keeps the raw url, trailing slash included, and
     * only when external is true.
     */
    fun map(input: NavigationResource): SectionNavigation = SectionNavigation(
        sectionId = input.sectionId ?: "",
        anchor = input.anchor ?: "",
        name = input.name ?: "",
        url = input.url?.removeSuffix("/") ?: "",
        cardClass = cardClassMapper.map(input.navigationClass ?: CardClass.NOT_DEFINED.value),
        external = if (input.external == true)
            input.url ?: ""
        else null,
        children = input.children?.let { map(it) } ?: listOf()
    )

    /**
     * The plus filter matches a url substring. The invalid filter needs an exact url, so
     * "cura-dana/" would survive.
     */
    override fun map(input: List<NavigationResource>): List<SectionNavigation> =
        removeInvalidNavigation(removePlus(input)).map { map(it) }

    private fun removeInvalidNavigation(input: List<NavigationResource>): MutableList<NavigationResource> {
        val list = input.toMutableList()
        list.removeAll {
            invalidNavigationUrls.contains(it.url)
        }
        return list
    }

    private fun removePlus(input: List<NavigationResource>): MutableList<NavigationResource> {
        val list = input.toMutableList()
        list.removeAll {
            // Entries with a null url are kept.
            it.url?.contains("www.portal.example/plus") ?: false
        }
        return list
    }
}
