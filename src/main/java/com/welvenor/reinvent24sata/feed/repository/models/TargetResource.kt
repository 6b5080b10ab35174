package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One key-value pair of a screen's ad targeting, a plain nested object of ScreenAdResource.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class TargetResource(
    @JsonProperty("key") var key: String? = null,
    @JsonProperty("value") var value: String? = null
)
