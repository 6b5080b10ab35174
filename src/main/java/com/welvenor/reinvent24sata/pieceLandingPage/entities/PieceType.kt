/*
 * Models the kinds of piece as a sealed hierarchy in which each case supplies a fixed category
 * string.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.entities

/**
 * Cases are plain classes that do not override equals, so two instances of the same case are
 * unequal; tell them apart with is checks.
 */
sealed class PieceType {
    abstract val category: String

    class Strip : PieceType() {
        override val category = "strip"
    }

    class JokeOfDay : PieceType() {
        override val category = "vic-dana"
    }

    class QuoteOfDay : PieceType() {
        override val category = "misao-dana"
    }

    class Plenkologija : PieceType() {
        override val category = "plenkologija"
    }

    class ZokijevaBudilica : PieceType() {
        override val category = "zokijeva-budilica"
    }

    /**
     * Nests the two Nik kinds under their own sealed parent, so a single is NikType check matches
     * both.
     */
    sealed class NikType : PieceType() {
        class NikRegular : NikType() {
            override val category = "regular"
        }

        class NikSport : NikType() {
            override val category = "sport"
        }
    }

    class Embed : PieceType() {
        override val category = "embed"
    }

    class Other : PieceType() {
        override val category = ""
    }
}
