/*
 * Keeps a per-day count of shown interstitials in preferences, storing the count and the date it
 * belongs to under two keys. isLimitReached resets the count to zero when the stored date differs
 * from today. adShown adds one after each show. InterstitialAdService calls the check before
 * loading and calls adShown after showing.
 */
package com.welvenor.reinvent24sata.commonfeatures.admob.interstitial

import com.welvenor.android.common.preferences.Preference
import com.welvenor.base.core.preferences.PreferenceProvider
import com.welvenor.base.core.utils.FormatDate
import javax.inject.Inject

private const val INTERSTITIAL_ADS_COUNTER_KEY = "interstitial_ads_counter"
private const val INTERSTITIAL_ADS_DATE_KEY = "interstitial_ads_date"
private const val INTERSTITIAL_ADS_COUNTER_DEFAULT_VAL = 0
private const val INTERSTITIAL_ADS_DATE_DEFAULT_VAL = ""

class InterstitialDailyCounterRepository @Inject constructor(
    private val preferenceProvider: PreferenceProvider,
    private val formatDate: FormatDate
) {
    object InterstitialAdsCounter : Preference<Int>(
        name = INTERSTITIAL_ADS_COUNTER_KEY,
        default = INTERSTITIAL_ADS_COUNTER_DEFAULT_VAL
    )

    object InterstitialAdsDate : Preference<String>(
        name = INTERSTITIAL_ADS_DATE_KEY,
        default = INTERSTITIAL_ADS_DATE_DEFAULT_VAL
    )

    // Stores today's date and resets the counter when the last stored date was a different day.
    fun isLimitReached(): Boolean {
        val adsDate = preferenceProvider.get(InterstitialAdsDate)!!
        val adsCounter = preferenceProvider.get(InterstitialAdsCounter)!!

        /**
         * Today's date is written on every call, even when the limit is reached, so the stored
         * date always reflects the latest check.
         */
        preferenceProvider.set(InterstitialAdsDate, formatDate.today().string)

        /**
         * Example: if the stored date is yesterday and the counter is 1, the counter is reset to 0
         * and the method returns false; on the same day with counter 1, it returns true because 1
         * >= 1.
         */
        if (adsDate != formatDate.today().string) {
            preferenceProvider.set(InterstitialAdsCounter, 0)
        } else {
            if (adsCounter >= INTERSTITIALS_PER_DAY) return true
        }
        return false
    }

    fun adShown() {
        // The date is not checked here, so a show counts toward whichever day isLimitReached last
        // recorded.
        val adsCounter = preferenceProvider.get(InterstitialAdsCounter)!!
        preferenceProvider.set(InterstitialAdsCounter, adsCounter + 1)
    }
}
