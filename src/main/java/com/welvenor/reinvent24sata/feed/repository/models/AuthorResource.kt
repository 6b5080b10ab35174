/*
 * Author resource with name, title and slug attributes, all nullable and defaulting to null, with
 * unknown JSON fields ignored.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "author")
class AuthorResource(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("slug") var slug: String? = null
) : IzzyResource() {
    /**
     * Comes from the image relationship, so it holds an ImageResource rather than a plain
     * attribute.
     */
    @Relationship(name = "image")
    var image: ImageResource? = null
}
