/*
 * Lists the kinds of content a feed position can hold, each mapped from its JSON key by Jackson.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class FeedItemContent {
    @JsonProperty("article")
    ARTICLE,

    @JsonProperty("iab")
    IAB,

    @JsonProperty("tes")
    TES,

    @JsonProperty("horoscope")
    HOROSCOPE,

    @JsonProperty("piece")
    PIECE,

    @JsonProperty("weather")
    WEATHER,

    @JsonProperty("ugc")
    UGC,

    @JsonProperty("feed-template")
    FEED_TEMPLATE,

    @JsonProperty("embed")
    EMBED,

    @JsonProperty("block")
    BLOCK,

    @JsonProperty("anchor")
    ANCHOR
}
