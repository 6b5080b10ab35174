/*
 * Serves horoscope signs from HoroscopeService, and goes to the network only when the service
 * holds no available signs.
 */
package com.welvenor.reinvent24sata.feed.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.mappers.HoroscopeSignMapper
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import javax.inject.Inject

class HoroscopeRepositoryImpl @Inject constructor(
    private val horoscopeService: HoroscopeService,
    private val networkService: NetworkService,
    private val horoscopeSignMapper: HoroscopeSignMapper
) : HoroscopeRepository {

    override fun selectedSign(): HoroscopeSign {
        return horoscopeService.selectedSign()
    }

    override fun updateSelectedSign(symbolId: String) {
        horoscopeService.updateSelectedSign(symbolId)
    }

    /**
     * A non-empty stored list is returned as is; otherwise one network request is mapped into the
     * Result. The fetched signs are not stored here, so they come back from the service only after
     * a caller passes them to updateAvailableSigns.
     */
    override fun availableSigns(): Result<List<HoroscopeSign>> {
        if (horoscopeService.availableSigns().isNotEmpty()) {
            return Result.Success(horoscopeService.availableSigns())
        }

        val requestIzzyResource = networkService.horoscope()

        return horoscopeSignMapper.resourceListToResult(requestIzzyResource)
    }

    override fun updateAvailableSigns(signs: List<HoroscopeSign>) {
        horoscopeService.updateAvailableSimbols(signs)
    }
}
