/*
 * Converts LiveCastResource network models into LiveCast entities. Sport data goes to
 * SportCastMapper, the event list to LiveEventMapper and the last-change timestamp to DateMapper.
 * Missing fields become empty strings, an empty list or default enum values. Filter and sort are
 * always set to ALL and FROM_NEWEST, whatever the resource holds.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.feed.entities.FilterType
import com.welvenor.reinvent24sata.feed.entities.LiveCast
import com.welvenor.reinvent24sata.feed.entities.SortType
import com.welvenor.reinvent24sata.feed.repository.models.LiveActivity
import com.welvenor.reinvent24sata.feed.repository.models.LiveCastResource
import com.welvenor.reinvent24sata.feed.repository.models.LiveType

import javax.inject.Inject

class LiveCastMapper @Inject constructor(
    private val sportCastMapper: SportCastMapper,
    private val liveEventMapper: LiveEventMapper,
    private val dateMapper: DateMapper,
) {

    /**
     * The id is required: a null id throws NullPointerException. A lastChange that DateMapper
     * cannot map becomes a Date built from empty text.
     */
    fun map(resource: LiveCastResource): LiveCast {
        return LiveCast(
            id = resource.id!!,
            lastChange = dateMapper.map(resource.lastChange) ?: Date(""),
            activity = resource.activity ?: LiveActivity.NOT_LIVE,
            liveType = resource.liveType ?: LiveType.`regular`,
            title = resource.title ?: "",
            eventTime = resource.eventTime ?: "",
            eventTitle = resource.eventTitle ?: "",
            eventLocations = resource.eventLocations ?: "",
            totalEvents = resource.totalEvents ?: "",
            dataSource = resource.dataSource ?: "",
            sport = resource.sportCast?.let { sportCastMapper.map(it) },
            events = resource.events?.let { liveEventMapper.map(it) } ?: emptyList(),

            filterType = FilterType.ALL,
            sort = SortType.FROM_NEWEST,
        )
    }

    /**
     * Maps in order, element by element, so one resource with a null id makes the whole call
     * throw.
     */
    fun map(resources: List<LiveCastResource>) = resources.map { map(it) }
}
