/*
 * Resolves the ad zones for a screen code according to the user's subscription type. Successful
 * results are kept in an in-memory map, so repeat lookups skip the repository.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.ScreenAd
import com.welvenor.reinvent24sata.feed.repository.AdRepository
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.profile.service.PianoUserService

import javax.inject.Inject

class FetchAdZones @Inject constructor(
    private val adRepository: AdRepository,
    private val pianoUserService: PianoUserService
) {
    private val premiumUserCodeSuffix = "premium"
    /**
     * Basic lookups are keyed by the plain code and premium lookups by the suffixed code. Only
     * Success results are stored, so failures are retried on the next call.
     */
    private val adsCache: MutableMap<String, Result<ScreenAd>> = mutableMapOf()

    fun forCode(code: String): Result<ScreenAd> {
        // The when has no else branch, so it must cover every PianoUserType value.
        return when (pianoUserService.getUserType()) {
            PianoUserType.PREMIUM -> fetchPremiumUserAdZones(code)
            PianoUserType.BASIC -> fetchBasicUserAdZones(code)
        }
    }

    // Falls back to the plain code when no premium ad zone exists
    private fun fetchPremiumUserAdZones(code: String): Result<ScreenAd> {
        // For example, code "home" gives "home_premium".
        val premiumCode = "${code}_$premiumUserCodeSuffix"
        return adsCache[premiumCode] ?: (adRepository.adsFor(premiumCode)
            .let { if (it is Result.Failure) adRepository.adsFor(code) else it }).also {
            // A fallback result for the plain code is cached under the premium key, so later
            // premium calls reuse it without retrying the premium zone.
            if (it is Result.Success) adsCache[premiumCode] = it
        }
    }

    private fun fetchBasicUserAdZones(code: String): Result<ScreenAd> {
        return adsCache[code] ?: adRepository.adsFor(code).also {
            if (it is Result.Success) adsCache[code] = it
        }
    }
}
