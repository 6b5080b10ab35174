/*
 * Maps an image's JSON attributes, including its nested crop box, into read-only properties, while
 * the author link is a separate mutable relationship.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "image")
class ImageResource(
  @JsonProperty("url") val url: String? = null,
  @JsonProperty("width") val width: Int? = null,
  @JsonProperty("height") val height: Int? = null,
  @JsonProperty("caption") val caption: String? = null,
  @JsonProperty("crop") val crop: ImageCrop? = null,
  @JsonProperty("created_date") val createdDate: String? = null
) : IzzyResource() {
  /**
   * Being a var outside the constructor, it starts null and can be assigned after construction,
   * unlike the val attributes.
   */
  @Relationship(name = "author")
  var author: AuthorResource? = null
}
