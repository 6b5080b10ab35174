/*
 * Models a piece category type resource that carries only a code; a category's piece_type
 * relationship points to this type.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "piece-category-type")
class PieceCategoryTypeResource(
    @JsonProperty("code") var code: String? = null
) : IzzyResource()
