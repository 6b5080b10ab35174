/*
 * Turns a raw category code string into a PieceCategoryCode. Each known code is compared exactly,
 * in the order below. Top-offer codes ending in -1 or -2 carry the slug taken from the middle of
 * the code. Two alternative spellings map to joke and quote of the day, and any other string is
 * kept as a custom code.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.reinvent24sata.feed.entities.PieceCategoryCode
import javax.inject.Inject

class PieceCategoryCodeMapper
    @Inject
    constructor() {
        // These alternative codes are checked only after every known code, so a known code with
        // the same text would win.
        private val jokeOfDayAlternativeCode = "vic dana"
        private val quoteOfDayAlternativeCode = "misao dana"

        fun map(code: String): PieceCategoryCode {
            return when {
                code == PieceCategoryCode.NiktitanikParent.code -> PieceCategoryCode.NiktitanikParent
                // Comparing the first regex match with the whole code makes this a full match. For
                // example, "top-proizvodi-kuhinja-1" maps to TopOffersParentOne("kuhinja"), while
                // "top-proizvodi-kuhinja-1x" only partly matches and falls through.
                code == Regex("top-proizvodi-[\\w-]*-1").find(code)?.value -> PieceCategoryCode.TopOffersParentOne(extractSlug(code))
                code == Regex("top-proizvodi-[\\w-]*-2").find(code)?.value -> PieceCategoryCode.TopOffersParentTwo(extractSlug(code))
                code == PieceCategoryCode.QuoteOfDay.code -> PieceCategoryCode.QuoteOfDay
                code == PieceCategoryCode.JokeOfDay.code -> PieceCategoryCode.JokeOfDay
                code == PieceCategoryCode.Plenkologija.code -> PieceCategoryCode.Plenkologija
                code == PieceCategoryCode.ZokijevaBudilica.code -> PieceCategoryCode.ZokijevaBudilica
                code == PieceCategoryCode.Strip.code -> PieceCategoryCode.Strip
                code == PieceCategoryCode.NiktitanikRegular.code -> PieceCategoryCode.NiktitanikRegular
                code == PieceCategoryCode.NiktitanikSport.code -> PieceCategoryCode.NiktitanikSport
                code == PieceCategoryCode.Crossword.code -> PieceCategoryCode.Crossword
                code == PieceCategoryCode.Sudoku.code -> PieceCategoryCode.Sudoku
                code == PieceCategoryCode.TopOffers.code -> PieceCategoryCode.TopOffers
                code == jokeOfDayAlternativeCode -> PieceCategoryCode.JokeOfDay
                code == quoteOfDayAlternativeCode -> PieceCategoryCode.QuoteOfDay
                else -> PieceCategoryCode.CustomCode(code)
            }
        }

        // Strips the prefix and then one trailing "-1" or "-2", so "top-proizvodi-auto-moto-2"
        // gives "auto-moto".
        private fun extractSlug(topOffer: String) = topOffer.removePrefix("top-proizvodi-").let { it.removeSuffix(if (it.endsWith("-1")) "-1" else "-2") }
    }
