/*
 * Ticker resource of type breaking. The JSON title field is read into htmlContent, and both fields
 * stay null when absent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "breaking")
class BreakingNewsTickerResource(
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("title") val htmlContent: String? = null
) : IzzyResource()
