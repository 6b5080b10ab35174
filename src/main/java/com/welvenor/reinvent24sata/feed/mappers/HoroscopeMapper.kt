/*
 * Turns horoscope resources into Horoscope entities, one at a time or as a list, with validFrom
 * parsed by DateMapper.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.feed.entities.Horoscope
import com.welvenor.reinvent24sata.feed.repository.models.HoroscopeResource
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import javax.inject.Inject

class HoroscopeMapper @Inject constructor(
    private val horoscopeService: HoroscopeService,
    private val dateMapper: DateMapper
) : ResultMapper<HoroscopeResource, Horoscope>() {
    /**
     * Each !! throws if its field, or the parsed validFrom, is null. The list form maps item by
     * item, so one incomplete resource fails the whole list.
     */
    override fun map(input: HoroscopeResource): Horoscope = Horoscope(
        id = input.id!!,
        text = input.text!!,
        ratings = input.ratings!!,
        validFrom = dateMapper.map(input.validFrom)!!
    )

    override fun map(input: List<HoroscopeResource>): List<Horoscope> = input.map { map(it) }
}
