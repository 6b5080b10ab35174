/*
 * Model for the zero-comment type, holding only an author and a content string. Both are null when
 * absent, and unknown JSON properties are ignored.
 */
package com.welvenor.reinvent24sata.commentlist.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "zero-comment")
class ZeroCommentResource(
    @JsonProperty("author") var author: String? = null,
    @JsonProperty("content") var content: String? = null
) : IzzyResource()
