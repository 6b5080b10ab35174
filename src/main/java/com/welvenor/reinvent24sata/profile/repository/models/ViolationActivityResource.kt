/*
 * Models an "activity" resource holding only a title and a content string, each taken from the
 * same-named JSON field and null when absent.
 */
package com.welvenor.reinvent24sata.profile.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "activity")
class ViolationActivityResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("content") var content: String? = null
) : IzzyResource()
