/*
 * Holds an embedded content block read straight by Jackson; unlike the other models it carries no
 * type tag and is not an IzzyResource, and objects nests further ArticleContentResource entries.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ContentObjectResource(
    @JsonProperty("source") var source: String? = null,
    @JsonProperty("provider") var provider: String? = null,
    @JsonProperty("script") var script: String? = null,
    @JsonProperty("items") var items: List<String>? = null,
    @JsonProperty("format") var format: String? = null,
    @JsonProperty("objects") var objects: List<ArticleContentResource>? = null
)
