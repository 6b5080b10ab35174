/*
 * Holds one live coverage item: a header with an optional sport, plus its events and the current
 * filter and sort choices.
 */
package com.welvenor.reinvent24sata.feed.entities

import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.feed.repository.models.LiveActivity
import com.welvenor.reinvent24sata.feed.repository.models.LiveType

data class LiveCast(
    val id: String,
    val lastChange: Date,
    val activity: LiveActivity,
    val liveType: LiveType,
    val title: String,
    val eventTime: String,
    val eventTitle: String,
    val eventLocations: String,
    val totalEvents: String,
    val dataSource: String,
    val sport: SportCast?,
    var events: List<LiveEvent>,
    var filterType: FilterType,
    var sort: SortType,
)
