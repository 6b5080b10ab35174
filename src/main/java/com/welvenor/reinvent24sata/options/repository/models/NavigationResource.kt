/*
 * Holds one entry of a "navigation" resource as read from JSON. Every field is nullable and
 * unknown properties are ignored, so missing data reaches the mapper as null.
 */
package com.welvenor.reinvent24sata.options.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type(type = "navigation")
@JsonIgnoreProperties(ignoreUnknown = true)
class NavigationResource constructor(

    @JsonProperty("name")
    var name: String? = null,

    @JsonProperty("anchor")
    var anchor: String? = null,

    @JsonProperty("url")
    var url: String? = null,

    @JsonProperty("external")
    var external: Boolean? = null,

    @JsonProperty("resource_id")
    var sectionId: String? = null,

    @JsonProperty("navigation_class")
    var navigationClass: String? = null

) : IzzyResource() {
    /**
     * Marked as the relationship named children rather than a JSON property. It nests entries of
     * this same type.
     */
    @Relationship(name = "children")
    var children: List<NavigationResource>? = null
}
