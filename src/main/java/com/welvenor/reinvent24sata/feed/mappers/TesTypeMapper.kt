/*
 * Translates feed type codes into card categories with fixed lookup tables that share no state.
 * Each method has its own fallback: mapCardType defaults to ARTICLE, mapTesCardType defaults to
 * EXTERNAL_CARD_CONTENT, and the other two return null.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.TesInfo
import com.welvenor.reinvent24sata.feed.repository.models.CardType

import javax.inject.Inject

class TesTypeMapper @Inject constructor() {

    fun mapCardType(cardTypeId: String): CardType = when (cardTypeId) {
        "1" -> CardType.PR
        "2" -> CardType.TES
        "3" -> CardType.VIDEO
        "4" -> CardType.ARTICLE
        "5" -> CardType.NATIVE
        else -> CardType.ARTICLE
    }

    fun mapDesignType(designTypeId: String): CardType? = when (designTypeId) {
        "1" -> CardType.NATIVE
        "2" -> CardType.VIDEO
        "3" -> CardType.TES
        else -> null
    }

    fun mapTesCardType(contentTypeId: Int?) = when (contentTypeId) {
        1 -> TesInfo.TesCardType.TES_AD
        2 -> TesInfo.TesCardType.TES_ARTICLE
        else -> TesInfo.TesCardType.EXTERNAL_CARD_CONTENT
    }

    fun mapSubType(subTypeId: Int?): CardType? = when (subTypeId) {
        1 -> CardType.PR
        // Three ids collapse to NATIVE, so NATIVE cannot be mapped back to a single id.
        2, 3, 4 -> CardType.NATIVE
        5 -> CardType.VIDEO
        else -> null
    }
}
