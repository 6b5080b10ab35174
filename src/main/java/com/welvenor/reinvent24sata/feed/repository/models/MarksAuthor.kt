/*
 * Describes one author entry inside Marks. As a data class, its equality, hashCode and copy cover
 * all five fields, and unknown JSON keys are skipped.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarksAuthor(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("image") var image: MarksImage? = null
)
