/*
 * Models a special section resource with a logo URL, sponsor name and slug as JSON attributes,
 * plus two image relationships.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "special")
class SpecialSectionResource(
    @JsonProperty("logo_url") var logoUrl: String? = null,
    @JsonProperty("sponsor_name") var sponsorName: String? = null,
    @JsonProperty("slug") var slug: String? = null
) : IzzyResource() {

    /**
     * The big and logo images are separate relationship fields that start null; logoImage is
     * linked apart from the logo_url string attribute.
     */
    @Relationship(name = "big_image")
    var bigImage: ImageResource? = null
    @Relationship(name = "logo_image")
    var logoImage: ImageResource? = null
}
