/*
 * Builds HoroscopeSign entities from resources. It marks the sign whose slug matches the one
 * HoroscopeService reports as selected and hands the nested horoscope to HoroscopeMapper, whose
 * null rules therefore apply here too.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.repository.models.HoroscopeSignResource
import com.welvenor.reinvent24sata.feed.service.HoroscopeService
import javax.inject.Inject

class HoroscopeSignMapper @Inject constructor(
    private val horoscopeService: HoroscopeService,
    private val horoscopeMapper: HoroscopeMapper
) : ResultMapper<HoroscopeSignResource, HoroscopeSign>() {

    override fun map(input: HoroscopeSignResource): HoroscopeSign = HoroscopeSign(
        id = input.id!!,
        title = input.name!!,
        slug = input.slug!!,
        selected = input.slug == horoscopeService.selectedSign().slug,
        startDate = Date("${input.startDay} ${input.startMonth}"),
        endDate = Date("${input.endDay} ${input.endMonth}"),
        horoscope = horoscopeMapper.map(input.horoscope!!)
    )

    override fun map(input: List<HoroscopeSignResource>): List<HoroscopeSign> =
        input.map { map(it) }
}
