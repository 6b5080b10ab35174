/*
 * Holds both teams, their scorers and their scores as plain strings, not numbers or lists.
 */
package com.welvenor.reinvent24sata.feed.entities

data class SportCast(
    val id: String,
    val homeTeam: String,
    val awayTeam: String,
    val homeScorers: String,
    val awayScorers: String,
    val homeScore: String,
    val awayScore: String
)
