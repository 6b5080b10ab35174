/*
 * Chooses the preroll ad tag by Piano user type. Only BASIC users get the section ad URL from
 * AdTagUrlMapper, and every other type gets null.
 */
package com.welvenor.reinvent24sata.video.mappers

import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.reinvent24sata.profile.service.PianoUserService
import javax.inject.Inject

class PrerollTagMapper @Inject constructor(
    private val pianoUserService: PianoUserService,
    private val adTagUrlMapper: AdTagUrlMapper
) {
    fun map(sectionSlug: String?): String? {
        // The user type is read on every call, so the result follows the current type.
        val pianoUserType = pianoUserService.getUserType()
        return when (pianoUserType) {
            PianoUserType.BASIC -> adTagUrlMapper.map(sectionSlug)
            else -> null
        }
    }
}
