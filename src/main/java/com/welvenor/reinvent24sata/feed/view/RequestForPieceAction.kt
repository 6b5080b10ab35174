/*
 * Opens a piece on the feed view. The interaction type decides which of two view calls is made,
 * and the presenter's pieceBundleMapper builds the bundle.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.uicomponents.interactions.OpenPieceInteraction

internal class RequestForPieceAction(
    private val type: OpenPieceInteraction.Type,
    private val presenter: FeedPresenter,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        // Only Type.Piece goes through getPieceBundle and openPiece. Every other type is mapped
        // with getNikBundle and opened with openNikTitanik.
        if (type is OpenPieceInteraction.Type.Piece) {
            onView.openPiece(presenter.pieceBundleMapper.getPieceBundle(type))
        } else {
            onView.openNikTitanik(presenter.pieceBundleMapper.getNikBundle(type))
        }
    }
}
