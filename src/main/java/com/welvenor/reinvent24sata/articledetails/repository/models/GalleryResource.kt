/*
 * Models a gallery with title, description and item count, linking to a cover image, its
 * GalleryItemResource entries and a GalleryContentResource through the content_object
 * relationship.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource

/**
 * link reads resource_url; itemCount is stored as the server sends item_count and is not computed
 * from the items list.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "gallery")
class GalleryResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("item_count") var itemCount: Int? = null,
    @JsonProperty("resource_url") var link: String? = null,
    @JsonProperty("is_embedded") var isEmbedded: Boolean? = null
) : IzzyResource() {

    @Relationship(name = "cover_image")
    var image: ImageResource? = null

    @Relationship(name = "items")
    var items: List<GalleryItemResource>? = null

    @Relationship(name = "content_object")
    var content: GalleryContentResource? = null
}
