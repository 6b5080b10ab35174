/*
 * Groups the mapped parts of a feed screen: required article components plus optional pieces keyed
 * by category, weather, horoscope, brain teaser, midas and screen ad.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import com.welvenor.reinvent24sata.feed.entities.Midas
import com.welvenor.reinvent24sata.feed.entities.PieceCategoryCode
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.uicomponents.cards.LayoutComponent

/**
 * midas has no default, so every caller must pass it, even as null.
 */
class FeedComponents(
    val articles: List<LayoutComponent>,
    val pieces: Map<PieceCategoryCode, LayoutComponent>? = null,
    val weatherForecast: LayoutComponent? = null,
    val horoscope: LayoutComponent? = null,
    val brainTeaser: LayoutComponent? = null,
    val midas: Midas?,
    val screenAd: ScreenAd? = null,
)
