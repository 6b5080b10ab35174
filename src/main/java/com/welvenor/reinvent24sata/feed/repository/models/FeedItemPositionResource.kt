/*
 * Describes one slot of a feed position template: its content kind, content type string, card type
 * id and repeat count.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, the JSON key repeat_times fills repeatCount, and any missing key
 * leaves its property null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class FeedItemPositionResource(
    @JsonProperty("slug")
    var slug: String? = null,
    @JsonProperty("content")
    var content: FeedItemContent? = null,
    @JsonProperty("content_type")
    var contentType: String? = null,
    @JsonProperty("card_type_id")
    var cardTypeId: Int? = null,
    @JsonProperty("repeat_times")
    var repeatCount: Int? = null
)
