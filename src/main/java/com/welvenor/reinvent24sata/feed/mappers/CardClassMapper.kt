/*
 * Turns the raw card-class string from the feed into a CardClass by comparing it with each listed
 * constant's value.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.repository.models.CardClass

import javax.inject.Inject

class CardClassMapper @Inject constructor() {

    fun map(cardClass: String?): CardClass {
        // A null string and a string that matches none of the values both give NOT_DEFINED, so
        // callers always get a non-null class.
        return cardClass?.let {
            createCardClass(cardClass)
        } ?: CardClass.NOT_DEFINED
    }

    private fun createCardClass(cardClass: String): CardClass {
        // Matching is exact string equality. Constants that are not listed here, such as TES and
        // TES_INTERNAL, are never returned by this mapper.
        return when (cardClass) {
            CardClass.NEWS.value -> CardClass.NEWS
            CardClass.LIFESTYLE.value -> CardClass.LIFESTYLE
            CardClass.LIFE.value -> CardClass.LIFE
            CardClass.TECH.value -> CardClass.TECH
            CardClass.SPORT.value -> CardClass.SPORT
            CardClass.SHOW.value -> CardClass.SHOW
            CardClass.VIDEO.value -> CardClass.VIDEO
            CardClass.COLUMN.value -> CardClass.COLUMN
            CardClass.FUN.value -> CardClass.FUN
            CardClass.NATIVE.value -> CardClass.NATIVE
            CardClass.BLOG_BUSTER.value -> CardClass.BLOG_BUSTER
            CardClass.SHOW_SUBNAV.value -> CardClass.SHOW_SUBNAV
            CardClass.API_ACTION.value -> CardClass.API_ACTION
            CardClass.COLUMN_SUBSECTION.value -> CardClass.COLUMN_SUBSECTION
            CardClass.SPECIAL.value -> CardClass.SPECIAL
            else -> CardClass.NOT_DEFINED
        }
    }
}
