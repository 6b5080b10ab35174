/*
 * Packs an OpenPieceInteraction.Type into navigation argument bundles keyed by fixed strings, with
 * the type's name always stored as toolbarTitle.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import androidx.core.os.bundleOf
import com.welvenor.uicomponents.interactions.OpenPieceInteraction
import javax.inject.Inject

class PieceBundleMapper @Inject constructor() {

    /**
     * Stores the category under the nikTitanikType key and adds no date.
     */
    fun getNikBundle(type: OpenPieceInteraction.Type) =
        bundleOf(
            "toolbarTitle" to type.name,
            "nikTitanikType" to type.category
        )

    /**
     * pieceDate is null unless the type is OpenPieceInteraction.Type.Piece.
     */
    fun getPieceBundle(type: OpenPieceInteraction.Type) =
        bundleOf(
            "toolbarTitle" to type.name,
            "pieceType" to type.category,
            "pieceDate" to (type as? OpenPieceInteraction.Type.Piece)?.date,
        )
}
