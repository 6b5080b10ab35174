package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers.article

/**
 * Slot ids for the two rectangle ads on article details.
 */
internal const val ARTICLE_DETAILS_AD_ONE_SLOT_ID = "rectangle_1"
internal const val ARTICLE_DETAILS_AD_TWO_SLOT_ID = "rectangle_2"
