/*
 * Wraps a Type chosen by category: from() maps "sport" and "regular" to fixed-name variants and
 * any other category to Piece.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.utils.models.Date
import com.welvenor.android.common.view.molecules.MoleculeInteraction

class OpenPieceInteraction(val type: Type) : MoleculeInteraction {
    sealed class Type {
        abstract val category: String
        abstract val name: String

        class Piece(
            override val category: String,
            override val name: String,
            val date: Date? = null
        ) : Type()

        /**
         * Both Nik variants have the same fixed name and differ only in category.
         */
        class NikSport : Type() {
            override val category: String = "sport"
            override val name: String = "Nik Titanik"
        }

        class NikRegular : Type() {
            override val category: String = "regular"
            override val name: String = "Nik Titanik"
        }
    }

    companion object {
        /**
         * The match is exact and case-sensitive: from("sport", "x", d) yields NikSport and drops
         * name and date, while from("Sport", "x", d) yields Piece.
         */
        fun from(category: String, name: String, date: Date? = null) = when {
            category == "sport" -> Type.NikSport()
            category == "regular" -> Type.NikRegular()
            else -> Type.Piece(category, name, date)
        }
    }
}
