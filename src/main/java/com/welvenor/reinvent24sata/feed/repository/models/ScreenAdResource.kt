/*
 * Models an ad view resource typed as "View". Its name, slug and flags are JSON attributes, and
 * its targeting entries and slots are read as embedded JSON lists, not relationships.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * The targets field maps the JSON key targeting. Each flag is a nullable Boolean, so a missing
 * flag reads as null, not false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "View")
class ScreenAdResource(
    @JsonProperty("name") var name: String? = null,
    @JsonProperty("slug") var slug: String? = null,
    @JsonProperty("enable_single_request") var enableSingleRequest: Boolean? = null,
    @JsonProperty("disable_initial_load") var disableInitialLoad: Boolean? = null,
    @JsonProperty("lazy_all") var lazyAll: Boolean? = null,
    @JsonProperty("request_all") var requestAll: Boolean? = null,
    @JsonProperty("request_by_blocks") var requestByBlocks: Boolean? = null,
    @JsonProperty("targeting") var targets: List<TargetResource>? = null,
    @JsonProperty("slots") var slots: List<SlotResource>? = null
) : IzzyResource()
