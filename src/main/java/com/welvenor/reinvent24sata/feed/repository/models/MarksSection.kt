package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The card's section as a plain nested object inside marks; any absent field stays null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MarksSection(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("slug") var slug: String? = null
)
