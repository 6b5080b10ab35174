package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.models.Date
import javax.inject.Inject

/**
 * Maps a piece date URL (".../pieces/<category>/<yyyy-MM-dd>") to the [Date] in its last path segment.
 */
class UrlToDateMapper @Inject constructor() {
    fun map(url: String): Date = Date(url.substringBefore('?').trimEnd('/').substringAfterLast('/'))
}
