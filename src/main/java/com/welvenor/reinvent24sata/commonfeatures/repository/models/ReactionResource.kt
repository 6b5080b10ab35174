/*
 * Holds one reaction's label and slug as read from JSON; both fields are nullable, and unknown
 * properties are skipped during deserialization.
 */
package com.welvenor.reinvent24sata.commonfeatures.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type("reaction")
@JsonIgnoreProperties(ignoreUnknown = true)
class ReactionResource(
    @JsonProperty("label")
    var label: String? = null,
    @JsonProperty("slug")
    var slug: String? = null,
) : IzzyResource()
