/*
 * Turns gallery item resources into GalleryItem entities in list order, taking each type from its
 * content type string and passing the description to both the video and image mapping.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper

import com.welvenor.reinvent24sata.articledetails.entities.GalleryItem
import com.welvenor.reinvent24sata.articledetails.entities.ItemType
import com.welvenor.reinvent24sata.articledetails.mappers.VideoMapper
import com.welvenor.reinvent24sata.articledetails.repository.models.GalleryItemResource
import com.welvenor.reinvent24sata.feed.mappers.ImageVariantsMapper
import javax.inject.Inject

class GalleryItemMapper @Inject constructor(
    private val imageVariantsMapper: ImageVariantsMapper,
    private val videoMapper: VideoMapper
) {

    fun map(input: List<GalleryItemResource>) = input
        .map { map(it) }

    /**
     * A null id throws NullPointerException.
     */
    fun map(input: GalleryItemResource) =
        GalleryItem(
            id = input.id!!,
            type = mapGalleryType(input.contentType),
            video = if (input.video != null) {
                // Video is built only when present, while the image is always handed to the image
                // mapper, even when absent.
                videoMapper.map(input.video!!, input.description)
            } else {
                null
            },
            image = imageVariantsMapper.mapAndCombine(
                imageResource = input.image,
                customDescription = input.description
            )
        )

    private fun mapGalleryType(type: String?): ItemType {
        // Null or any string other than the IMAGE and VIDEO type values gives UNKNOWN.
        return when (type) {
            ItemType.IMAGE.type -> ItemType.IMAGE
            ItemType.VIDEO.type -> ItemType.VIDEO
            else -> ItemType.UNKNOWN
        }
    }
}
