/*
 * Models a single gallery entry: a content type and description, linked to one image and one video
 * through separate relationships.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource

/**
 * contentType is a plain String here rather than a CardType, so Jackson copies the value without
 * any enum mapping.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "gallery-item")
class GalleryItemResource(
    @JsonProperty("content_type") var contentType: String? = null,
    @JsonProperty("description") var description: String? = null
) : IzzyResource() {

    @Relationship(name = "image")
    var image: ImageResource? = null

    @Relationship(name = "video")
    var video: VideoResource? = null
}
