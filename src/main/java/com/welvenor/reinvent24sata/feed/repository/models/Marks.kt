/*
 * Groups nested mark data for a card. Jackson reads it from a plain JSON object, not from a
 * relationship, ignores unknown keys, and leaves every field null when its key is absent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * This is not a data class, so two instances compare by identity.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class Marks(
    @JsonProperty("grade") var grade: String? = null,
    @JsonProperty("manual_grade") var manualGrade: String? = null,
    @JsonProperty("authors") var authors: List<MarksAuthor>? = null,
    @JsonProperty("section") var section: MarksSection? = null,
    @JsonProperty("cover_image") var coverImage: MarksImage? = null,
    @JsonProperty("object_info") var objectInfo: ObjectInfo? = null,
    @JsonProperty("publish_from") var publishFrom: String? = null,
    @JsonProperty("special_section") var specialSection: MarksSpecialSection? = null,
    @JsonProperty("native") var native: MarksNativeArticle? = null
)
