/*
 * Per-position queries a card list uses to choose each molecule's margin, padding, background and
 * dividers.
 */
package com.welvenor.uicomponents

import android.graphics.drawable.Drawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.uicomponents.cards.Divider
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel

interface CardItemDecorator<T> {
    fun useDefaultHorizontalMargin(position: Int): Boolean

    fun moleculeIndividualPadding(position: Int): LayoutPadding

    /**
     * Returns a rule rather than a drawable; applying it to a view model may yield null.
     */
    fun moleculeBackground(position: Int): (LayoutMoleculeViewModel) -> Drawable?

    fun bottomDivider(position: Int): Divider?

    fun topDivider(position: Int): Divider?
}
