/*
 * Holds one block of article content as read from JSON: a type tag plus text, a nested object, a
 * source, a title and a custom description.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and missing keys leave their field null. The key "object" maps to
 * contentObject.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class ArticleContentResource(
    @JsonProperty("id") var id: String? = null,
    @JsonProperty("type") var type: String? = null,
    @JsonProperty("text") var text: String? = null,
    @JsonProperty("object") var contentObject: ContentObjectResource? = null,
    @JsonProperty("src") var src: String? = null,
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("custom_description") var customDescription: String? = null,
    @JsonProperty("element") var element: String? = null,
)
