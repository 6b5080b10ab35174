/*
 * Carries client branding for a native article: a label, a name and a logo, given both as a plain
 * address and as a nested MarksImage.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property are ignored when parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class MarksNativeArticle(
    @JsonProperty("client_label") var clientLabel: String? = null,
    @JsonProperty("client_name") var clientName: String? = null,
    @JsonProperty("logo_url") var logoUrl: String? = null,
    @JsonProperty("logo_image") var logoImage: MarksImage? = null
)
