/*
 * Wraps one extra content entry of an article as a resource tagged extra_content, whose only
 * attribute is the content string, null when absent.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "extra_content")
class ExtraContentResource(@JsonProperty("content") var content: String? = null) : IzzyResource()
