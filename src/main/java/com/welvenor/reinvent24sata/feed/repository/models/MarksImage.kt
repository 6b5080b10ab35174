/*
 * Holds image data read from JSON: id, address, pixel size, caption, an optional crop and an
 * author, all nullable so missing keys stay null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys this class does not map are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MarksImage(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("width") val width: Int? = null,
    @JsonProperty("height") val height: Int? = null,
    @JsonProperty("caption") val caption: String? = null,
    @JsonProperty("crop") val crop: ImageCrop? = null,
    @JsonProperty("author") var author: MarksAuthor? = null
)
