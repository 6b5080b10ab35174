/*
 * Jackson-mapped data class carrying an optional message string, tagged with type "dynamic-form";
 * unknown JSON properties are ignored during deserialization.
 */
package com.welvenor.reinvent24sata.ugc.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type(type = "dynamic-form")
@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageResource(
    @JsonProperty("message")
    var message: String? = null
) : IzzyResource()
