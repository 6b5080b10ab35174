/*
 * Maps a section slug to its ad tag URL; a null slug yields null.
 */
package com.welvenor.reinvent24sata.video.mappers

import javax.inject.Inject

class AdTagUrlMapper @Inject constructor() {
    fun map(sectionSlug: String?): String? =
        sectionSlug?.let { String.format(AD_TAG_URL, it) }
}
