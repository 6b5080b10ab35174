/*
 * Asks the view to expand one molecule, identified by its molecule id together with the id of its
 * card.
 */
package com.welvenor.reinvent24sata.feed.view

internal class RequestToExpandMoleculeAction(
    private val cardId: String,
    private val moleculeId: String,
) : (FeedContract.View) -> Unit {
    override fun invoke(onView: FeedContract.View) {
        onView.expandMolecule(cardId, moleculeId)
    }
}
