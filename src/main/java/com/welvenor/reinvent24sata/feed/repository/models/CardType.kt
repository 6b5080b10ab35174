/*
 * Names the card content kinds, and Jackson maps each lowercase JSON key, such as longform, to its
 * constant.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class CardType {
    @JsonProperty("article")
    ARTICLE,

    @JsonProperty("pr")
    PR,

    @JsonProperty("column")
    COLUMN,

    @JsonProperty("native")
    NATIVE,

    @JsonProperty("video")
    VIDEO,

    @JsonProperty("live")
    LIVE,

    @JsonProperty("longform")
    LONG_FORM,

    @JsonProperty("flashcard")
    FLASH_CARD,

    @JsonProperty("gallery")
    GALLERY,

    /**
     * TES and NOT_DEFINED have no JSON name, so Jackson matches them only by their constant names.
     */
    TES,
    NOT_DEFINED
}
