/*
 * Maps a section code to a screen interaction. Fixed codes open crosswords, sudoku or one of two
 * piece types, and a set of category codes opens a piece carrying that code and name. Any other
 * code gives null.
 */
package com.welvenor.reinvent24sata.options.mappers

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import com.welvenor.uicomponents.interactions.PlayCrosswordsInteraction
import com.welvenor.uicomponents.interactions.PlaySudokuInteraction
import javax.inject.Inject

class ApiInteractionMapper @Inject constructor() {
    fun map(
        code: String,
        name: String
    ): MoleculeInteraction? {
        // Matching is exact and case-sensitive; a null result lets the caller fall back to its own
        // interaction.
        return when (code) {
            "krizaljke-MQ" -> PlayCrosswordsInteraction()
            "sudoku" -> PlaySudokuInteraction()
            "sport" -> OpenPieceInteraction(OpenPieceInteraction.Type.NikSport())
            "regular" -> OpenPieceInteraction(OpenPieceInteraction.Type.NikRegular())
            "strip", "zokijeva-budilica", "vic-dana",
            "misao-dana", "plenkologija",
            -> OpenPieceInteraction(OpenPieceInteraction.Type.Piece(category = code, name = name))
            else -> null
        }
    }
}
