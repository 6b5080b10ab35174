/*
 * Converts gallery content resources into GalleryContent entities, singly or as a list, replacing
 * missing text with empty strings and a missing article type with CardType.ARTICLE. The label
 * comes from LabelTextMapper and the article id is cut from the self URL.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.entities.GalleryContent
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryContentResource
import com.welvenor.reinvent24sata.feed.mappers.LabelTextMapper
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import javax.inject.Inject

class GalleryContentMapper @Inject constructor(
    private val labelTextMapper: LabelTextMapper
) : ResultMapper<GalleryContentResource, GalleryContent>() {

    override fun map(resources: List<GalleryContentResource>): List<GalleryContent> {
        return resources.map { resource -> map(resource) }
    }

    /**
     * Requires a non-null id; a null id throws NullPointerException.
     */
    override fun map(resource: GalleryContentResource): GalleryContent {
        return GalleryContent(
            id = resource.id!!,
            articleId = extractArticleId(resource),
            title = resource.title ?: "",
            leadText = resource.leadText ?: "",
            slug = resource.slug ?: "",
            label = labelTextMapper.map(resource),
            articleType = resource.articleType ?: CardType.ARTICLE
        )
    }

    // The article id is the last "-"-separated segment of the self URL.
    private fun extractArticleId(resource: GalleryContentResource): String {
        // For example "a-b-12345" gives "12345"; a URL without "-" is returned whole, and one
        // ending in "-" gives an empty id.
        return if (resource.selfUrl != null) {
            val urlParts = resource.selfUrl!!.split("-")
            urlParts.last()
        } else {
            ""
        }
    }

    /**
     * Casts first, so any other resource type throws ClassCastException.
     */
    fun map(resource: IzzyResource): GalleryContent? {
        return map(resource as GalleryContentResource)
    }
}
