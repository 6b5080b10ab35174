/*
 * Page-number model read from JSON under the comment-page type. Unknown JSON properties are
 * ignored, and a missing page is left null.
 */
package com.welvenor.reinvent24sata.commentlist.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "comment-page")
class CommentPageResource(
    @JsonProperty("page") var page: Int? = null,
) : IzzyResource()
