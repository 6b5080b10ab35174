/*
 * Defines a closed hierarchy of keys for static feed items. Most keys are singleton objects, Ad
 * carries an id string, Piece groups further singletons, and Midas subclasses each carry a string
 * type code. Midas.fromType turns an integer into the matching Midas instance, or logs an error
 * and returns null.
 */
package com.welvenor.reinvent24sata.feed.entities

import timber.log.Timber

sealed class StaticFeedItemKey {
    object Sudoku : StaticFeedItemKey()

    object Crossword : StaticFeedItemKey()

    object Horoscope : StaticFeedItemKey()

    object Weather : StaticFeedItemKey()

    object Block : StaticFeedItemKey()

    object Embed : StaticFeedItemKey()

    object UGC : StaticFeedItemKey()

    /**
     * Ad is a plain class, not a data class, so two Ad keys with the same id are not equal.
     */
    class Ad(val id: String) : StaticFeedItemKey()

    sealed class Piece : StaticFeedItemKey() {
        object Strip : Piece()

        object TopOffers1 : Piece()

        object TopOffers2 : Piece()

        object Plenkologija : Piece()

        object JokeOfDay : Piece()

        object QuoteOfDay : Piece()

        object NikTitanikRegular : Piece()

        object NikTitanikSport : Piece()

        object ZokijevaBudilica : Piece()
    }

    sealed class Midas(
        val type: String,
    ) : StaticFeedItemKey() {
        companion object {

            private const val PR = "1"
            private const val TES = "2"
            private const val VIDEO = "3"
            private const val DEDICATED = "4"
            private const val NATIVE = "5"
            private const val SPEC = "6"

            /**
             * The argument is compared against each code parsed from its string constant, so 3
             * yields a new Video(). Any other value, such as 0 or 7, is logged and gives null.
             * Each call builds a new instance, so Midas keys compare by identity.
             */
            fun fromType(type: Int): Midas? {
                return when (type) {
                    Integer.parseInt(PR) -> Pr()
                    Integer.parseInt(TES) -> Tes()
                    Integer.parseInt(VIDEO) -> Video()
                    Integer.parseInt(DEDICATED) -> Dedicated()
                    Integer.parseInt(NATIVE) -> Native()
                    Integer.parseInt(SPEC) -> Spec()
                    else -> {
                        Timber.e("Unknown Midas type -> $type")
                        null
                    }
                }
            }
        }

        class Pr : Midas(PR)

        class Tes : Midas(TES)

        class Video : Midas(VIDEO)

        class Dedicated : Midas(DEDICATED)

        class Native : Midas(NATIVE)

        class Spec : Midas(SPEC)
    }
}
