/*
 * Command that captures a card id and a molecule id, then asks a given view to expand that
 * molecule inside that card.
 */
package com.welvenor.reinvent24sata.articledetails.view

internal class ExpandMoleculeAction(
    private val cardId: String,
    private val moleculeId: String,
) : (ArticleDetailsContract.View) -> Unit {
    override fun invoke(view: ArticleDetailsContract.View) {
        view.expandMolecule(cardId, moleculeId)
    }
}
