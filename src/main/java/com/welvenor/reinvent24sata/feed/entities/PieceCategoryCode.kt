/*
 * Sealed hierarchy giving each piece category kind its string code. Singleton objects return fixed
 * constants from the companion, and CustomCode wraps any given code. The two top-offers parent
 * classes build their code by formatting a pieces code and a slot number into TOP_OFFERS_CODE.
 * CustomCode is a data class, so instances with equal codes compare equal, whereas the parent
 * classes are plain classes compared by identity.
 */
package com.welvenor.reinvent24sata.feed.entities

sealed class PieceCategoryCode {
    abstract val code: String

    object Crossword : PieceCategoryCode() {
        override val code: String = CROSSWORD
    }

    data class CustomCode(override val code: String) : PieceCategoryCode()

    object Plenkologija : PieceCategoryCode() {
        override val code: String = PLENKOLOGIJA
    }

    object JokeOfDay : PieceCategoryCode() {
        override val code: String = JOKE_CODE
    }

    object NiktitanikParent : PieceCategoryCode() {
        override val code: String = NIKTITANIK_PARENT_CODE
    }

    object NiktitanikRegular : PieceCategoryCode() {
        override val code: String = REGULAR_NIKTITANIK_CODE
    }

    object NiktitanikSport : PieceCategoryCode() {
        override val code: String = SPORT_NIKTITANIK_CODE
    }

    object QuoteOfDay : PieceCategoryCode() {
        override val code: String = QUOTE_CODE
    }

    object Strip : PieceCategoryCode() {
        override val code: String = STRIP
    }

    object Sudoku : PieceCategoryCode() {
        override val code: String = SUDOKU
    }

    object ZokijevaBudilica : PieceCategoryCode() {
        override val code: String = ZOKIJEVA_BUDILICA
    }

    object TopOffers : PieceCategoryCode() {
        override val code: String = TOP_OFFERS
    }

    /**
     * With the default, code becomes "top-proizvodi-naslovnica-1"; a pieces code of "sport" gives
     * "top-proizvodi-sport-1".
     */
    class TopOffersParentOne(piecesCode: String = TOP_OFFERS_DEFAULT) : PieceCategoryCode() {
        override val code: String = String.format(TOP_OFFERS_CODE, piecesCode, 1)
    }

    /**
     * Same template with slot 2, so the default gives "top-proizvodi-naslovnica-2".
     */
    class TopOffersParentTwo(piecesCode: String = TOP_OFFERS_DEFAULT) : PieceCategoryCode() {
        override val code: String = String.format(TOP_OFFERS_CODE, piecesCode, 2)
    }

    companion object {
        const val NIKTITANIK_PARENT_CODE = "nik-titanik"
        const val REGULAR_NIKTITANIK_CODE = "regular"
        const val SPORT_NIKTITANIK_CODE = "sport"
        const val CROSSWORD = "krizaljke"
        const val SUDOKU = "sudoku"
        const val PLENKOLOGIJA = "plenkologija"
        const val JOKE_CODE = "vic-dana"
        const val QUOTE_CODE = "misao-dana"
        const val STRIP = "strip"
        const val ZOKIJEVA_BUDILICA = "zokijeva-budilica"
        /**
         * Uses an underscore, so it does not start with TOP_OFFERS_PREFIX.
         */
        const val TOP_OFFERS = "top_proizvodi"
        const val TOP_OFFERS_CODE = "top-proizvodi-%s-%d"
        const val TOP_OFFERS_DEFAULT = "naslovnica"
        /**
         * Matches codes built by TopOffersParentOne; the pieces part may hold word characters and
         * hyphens, or be empty.
         */
        const val TOP_OFFERS_ONE_REGEX = "top-proizvodi-[\\w-]*-1"
        const val TOP_OFFERS_TWO_REGEX = "top-proizvodi-[\\w-]*-2"
        const val TOP_OFFERS_PREFIX = "top-proizvodi-"
    }
}
