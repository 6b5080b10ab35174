/*
 * Sets the daily interstitial cap that InterstitialDailyCounterRepository compares its stored
 * count against.
 */
package com.welvenor.reinvent24sata.commonfeatures.admob.interstitial

const val INTERSTITIALS_PER_DAY = 1
