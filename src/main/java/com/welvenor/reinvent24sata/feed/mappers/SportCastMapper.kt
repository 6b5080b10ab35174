/*
 * Maps sport cast resources to SportCast entities, singly or as a list, requiring an id and
 * turning each absent team, scorer or score field into an empty string.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.SportCast
import com.welvenor.reinvent24sata.feed.repository.models.SportCastResource
import javax.inject.Inject

class SportCastMapper @Inject constructor() {

    fun map(resources: List<SportCastResource>): List<SportCast> =
        resources.map { map(it) }

    /**
     * Scores are kept as strings, so a missing score becomes "" rather than 0, and a null id
     * throws NullPointerException.
     */
    fun map(resource: SportCastResource): SportCast =
        SportCast(
            id = resource.id!!,
            homeTeam = resource.homeTeam ?: "",
            awayTeam = resource.awayTeam ?: "",
            homeScorers = resource.homeScorers ?: "",
            awayScorers = resource.awayScorers ?: "",
            homeScore = resource.homeScore ?: "",
            awayScore = resource.awayScore ?: ""

        )
}
