/*
 * Reads the selected horoscope sign from the repository and passes it straight to the presenter's
 * callback, synchronously, returning nothing itself.
 */
package com.welvenor.reinvent24sata.feed.usecase

import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.repository.HoroscopeRepository
import javax.inject.Inject

class GetHoroscopeSign @Inject constructor(private val repository: HoroscopeRepository) {
    operator fun invoke(presenter: Presenter) {
        presenter.requestWebViewForSign(repository.selectedSign())
    }

    interface Presenter {
        fun requestWebViewForSign(horoscope: HoroscopeSign)
    }
}
