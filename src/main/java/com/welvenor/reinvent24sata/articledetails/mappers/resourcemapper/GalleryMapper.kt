/*
 * Builds a Gallery from a GalleryResource, handing its cover image, items and optional content to
 * the image, item and content mappers, and filling absent fields with defaults: empty strings,
 * zero items, not embedded.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.entities.Gallery
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryResource
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import javax.inject.Inject

class GalleryMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val galleryItemMapper: GalleryItemMapper,
    private val galleryContentMapper: GalleryContentMapper
) : ResultMapper<GalleryResource, Gallery>() {

    override fun map(input: List<GalleryResource>): List<Gallery> {
        return input.map {
            map(it)
        }
    }

    /**
     * itemCount is copied from the resource, not counted from the mapped items; a null item list
     * maps to an empty one, and a null id throws NullPointerException.
     */
    override fun map(input: GalleryResource) =
        Gallery(
            id = input.id!!,
            title = input.title ?: "",
            description = input.description ?: "",
            itemCount = input.itemCount ?: 0,
            isEmbedded = input.isEmbedded ?: false,
            image = imageVariantsMapper.map(input.image),
            items = galleryItemMapper.map(input.items ?: emptyList()),
            content = if (input.content != null) {
                galleryContentMapper.map(input.content!!)
            } else {
                null
            },
            link = input.link ?: ""
        )

    /**
     * Throws ClassCastException if the resource is not a GalleryResource.
     */
    fun map(resource: IzzyResource): Gallery {
        return map(resource as GalleryResource)
    }
}
