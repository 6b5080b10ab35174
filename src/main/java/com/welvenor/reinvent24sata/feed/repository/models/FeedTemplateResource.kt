/*
 * Models a feed template resource, tagged feed-template, as a slug plus a list of position entries
 * kept in input order; unknown keys are skipped, and either field stays null when absent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "feed-template")
class FeedTemplateResource(
    @JsonProperty("slug")
    var slug: String? = null,
    @JsonProperty("feed_position_template")
    var feedPositions: List<FeedItemPositionResource>? = null
) : IzzyResource()
