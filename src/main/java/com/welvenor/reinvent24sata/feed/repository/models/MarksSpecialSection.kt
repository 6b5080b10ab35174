/*
 * Describes a sponsored section parsed from JSON: id, slug, sponsor name and logo address, plus
 * logo and large images as nested MarksImage objects.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class MarksSpecialSection(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("logo_url") var logoUrl: String? = null,
    @JsonProperty("sponsor_name") var sponsorName: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("logo_image") var logoImage: MarksImage? = null,
    @JsonProperty("big_image") var bigImage: MarksImage? = null
)
