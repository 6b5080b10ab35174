/*
 * Answers every query by reading the view model at that position in the given list; a position
 * outside the list throws IndexOutOfBoundsException.
 */
package com.welvenor.uicomponents

import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

open class CardItemDecoratorImpl(
    private val list: List<LayoutMoleculeViewModel>,
) : CardItemDecorator<LayoutMoleculeViewModel> {

    override fun useDefaultHorizontalMargin(position: Int) =
        list[position].useDefaultHorizontalMargin()

    override fun moleculeIndividualPadding(position: Int) =
        list[position].rootPadding

    /**
     * The rule is taken from the parent's layout, so items with the same parent share it.
     */
    override fun moleculeBackground(position: Int) =
        list[position].parent.layout.backgroundRule

    override fun bottomDivider(position: Int) =
        list[position].bottomDivider

    override fun topDivider(position: Int) =
        list[position].topDivider
}
