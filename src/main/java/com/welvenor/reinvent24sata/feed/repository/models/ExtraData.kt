/*
 * Holds optional extra card data and ignores unknown keys; as a data class, its equality, hash and
 * copy cover all three fields.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ExtraData(
    @JsonProperty("only_photo")
    var onlyPhoto: Boolean? = null,
    @JsonProperty("additional_text")
    var additionalText: String? = null,
    @JsonProperty("logo_url")
    var logoUrl: String? = null
)
