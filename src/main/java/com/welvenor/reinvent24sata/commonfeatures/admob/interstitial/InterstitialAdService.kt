package com.welvenor.reinvent24sata.commonfeatures.admob.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import javax.inject.Inject
import timber.log.Timber

/**
 * There is one instance per application, so a loaded ad is shared across screens until it is
 * shown or a later load replaces it.
 */
@PerApplication
class InterstitialAdService @Inject constructor(
    private val interstitialDailyCounterRepository: InterstitialDailyCounterRepository,
    private val pianoUserService: PianoUserService,
    private val apiConfiguration: ApiConfiguration
) {

    private var interstitialAd: InterstitialAd? = null

    fun loadNewAd(context: Context) {
        // This check also resets the counter when the day changes, so it must run before every
        // load.
        if (interstitialDailyCounterRepository.isLimitReached()) return

        InterstitialAd.load(
            context,
            apiConfiguration.googleInterstitialAdId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    // The ad is held for requestAdShow until it is shown or the next successful load replaces it.
                    interstitialAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    // A failed load drops any earlier ad, so nothing shows until a later load
                    // succeeds.
                    interstitialAd = null
                }
            }
        )
    }

    fun requestAdShow(activity: Activity) {
        // Only BASIC users see interstitials. Other user types return without changing the
        // counter.
        if (pianoUserService.getUserType() == PianoUserType.BASIC) {
            interstitialAd?.let { ad ->
                interstitialAd = null
                ad.show(activity)
                // Counting a show here is what isLimitReached compares against the daily cap.
                interstitialDailyCounterRepository.adShown()
            } ?: Timber.d("Interstitial tried to show but wasn't loaded")
        }
    }
}
