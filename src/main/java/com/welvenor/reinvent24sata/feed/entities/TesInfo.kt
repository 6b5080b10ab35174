/*
 * Holds an article id, click and impression URLs, and which of three card kinds the item is.
 */
package com.welvenor.reinvent24sata.feed.entities

data class TesInfo(
    val articleId: String,
    val clickUrl: String,
    val impressionUrl: String,
    val tesCardType: TesCardType,
) {
    enum class TesCardType {
        TES_AD,
        TES_ARTICLE,
        EXTERNAL_CARD_CONTENT,
    }
}
