/*
 * Maps a JSON:API "section" resource. Jackson fills the five attributes by their JSON member names
 * and ignores unknown ones, and id comes from IzzyResource. special is a relationship filled from
 * the document's included resources, not from the attributes.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.SpecialSectionResource

/**
 * A section or subsection; special is linked only for a special section.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "section")
class SectionResource(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("description") var description: String? = null,
    @JsonProperty("label") var label: String? = null,
    @JsonProperty("is_special") var sectionIsSpecial: Boolean? = null
) : IzzyResource() {

    /**
     * Stays null when the section has no "special" linkage or the linked resource is not resolved.
     */
    @Relationship(name = "special")
    var special: SpecialSectionResource? = null
}
