/*
 * Carries four optional crop edges read from a nested JSON object inside an image; they are
 * read-only after construction.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ImageCrop (
  @JsonProperty("top") val top: Int? = null,
  @JsonProperty("bottom") val bottom: Int? = null,
  @JsonProperty("left") val left: Int? = null,
  @JsonProperty("right") val right: Int? = null
)
