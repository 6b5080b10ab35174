/*
 * Resolves a category string to a PieceType by comparing it with each known type's category in
 * turn. Any string that matches none of them yields a new PieceType.Other.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.reinvent24sata.pieceLandingPage.entities.PieceType
import javax.inject.Inject

class PieceCategoryToTypeMapper @Inject constructor() {

    /**
     * Each known type is created lazily, at most once per mapper, and the same instance is
     * returned on every match.
     */
    private val quoteOfDay by lazy { PieceType.QuoteOfDay() }
    private val jokeOfDay by lazy { PieceType.JokeOfDay() }
    private val plenkologija by lazy { PieceType.Plenkologija() }
    private val zokijevaBudilica by lazy { PieceType.ZokijevaBudilica() }
    private val strip by lazy { PieceType.Strip() }
    private val nikRegular by lazy { PieceType.NikType.NikRegular() }
    private val nikSport by lazy { PieceType.NikType.NikSport() }

    /**
     * The when branches are checked top to bottom, so the first matching category wins.
     */
    fun map(category: String): PieceType =
        when (category) {
            quoteOfDay.category -> quoteOfDay
            jokeOfDay.category -> jokeOfDay
            plenkologija.category -> plenkologija
            zokijevaBudilica.category -> zokijevaBudilica
            strip.category -> strip
            nikRegular.category -> nikRegular
            nikSport.category -> nikSport
            else -> PieceType.Other()
        }
}
