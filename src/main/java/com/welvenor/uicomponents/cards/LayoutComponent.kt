/*
 * Base for cards that expose a Layout and an optional interaction. cardWithDivider supplies the
 * molecules to show, and animationCard wraps them in a single animated view model. empty() makes a
 * placeholder component with no molecules.
 */
package com.welvenor.uicomponents.cards

import android.animation.ObjectAnimator
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.animation.AnimationLayout
import java.util.UUID

abstract class LayoutComponent {

    abstract var layout: Layout
    abstract val layoutInteraction: MoleculeInteraction?
    open var impression: Trackable.Impression? = null

    /**
     * Defaults to the layout's molecules unchanged; subclasses may override it to add or alter
     * items, and animationCard uses whatever it returns.
     */
    open fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules

    fun animationCard(
        cardId: String,
        animation: ObjectAnimator,
        animationEndListener: () -> Unit,
    ): List<LayoutMoleculeViewModel> {
        return listOf(
            AnimationLayout.ViewModel(
                cardId = cardId,
                molecules = cardWithDivider(),
                animation = animation,
                animationEndListener = animationEndListener
            )
        )
    }

    companion object {
        /**
         * Each call makes a new instance with its own fresh layout id.
         */
        fun empty() = object : LayoutComponent() {
            override var layout: Layout = Layout.Builder(
                layoutComponent = this,
                layoutId = UUID.randomUUID().toString()
            ).build()

            override val layoutInteraction: MoleculeInteraction? = null
        }
    }
}
