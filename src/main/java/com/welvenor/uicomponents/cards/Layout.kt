/*
 * Describes a card's content: its molecules, a per-molecule background rule and an interaction,
 * and it can only be created through Builder. Callers write Layout(component) { ... }, which runs
 * the block on a Builder and then calls build. build links every molecule and the interaction to
 * the owning component.
 */
package com.welvenor.uicomponents.cards

import android.graphics.drawable.Drawable
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import java.util.UUID

/**
 * Holds the molecules of a layout component together with their background rule and shared interaction.
 */
open class Layout private constructor(
    val layoutId: String = "",
    val molecules: List<LayoutMoleculeViewModel> = emptyList(),
    /**
     * Returns the background Drawable for the given molecule, or null for none.
     */
    var backgroundRule: (LayoutMoleculeViewModel) -> Drawable? = { null },
    var globalInteraction: MoleculeInteraction? = null,
) {

    private constructor(builder: Builder) : this(
        builder.layoutId,
        builder.molecules,
        builder.backgroundRule,
        builder.globalInteraction,
    )
    companion object {
        // Lets the companion be called like a constructor with a trailing DSL block; the id
        // defaults to a fresh random UUID.
        operator fun invoke(
            layoutComponent: LayoutComponent,
            layoutId: String = UUID.randomUUID().toString(),
            dsl: Builder.() -> Unit,
        ) = Builder(
            layoutId = layoutId,
            layoutComponent = layoutComponent
        ).apply(dsl).build()
    }
    class Builder(
        var layoutId: String,
        var layoutComponent: LayoutComponent,
        var molecules: List<LayoutMoleculeViewModel> = emptyList(),
        var backgroundRule: (LayoutMoleculeViewModel) -> Drawable? = { null },
        var globalInteraction: MoleculeInteraction? = null,
    ) {
        // Chainable setters, for callers that build a layout in one expression.
        fun setMolecules(molecules: List<LayoutMoleculeViewModel>) = apply { this.molecules = molecules }

        fun setBackgroundRule(rule: (LayoutMoleculeViewModel) -> Drawable?) = apply { backgroundRule = rule }

        fun setGlobalInteraction(interaction: MoleculeInteraction?) = apply { globalInteraction = interaction }

        fun build(): Layout = Layout(this).apply {
            this.molecules.forEach {
                // Overwrites any earlier parent, so a molecule reused in a second layout points
                // only at the most recent component.
                it.parent = layoutComponent
            }
            // This is read while the component's own layout initializer is still running, so any
            // field the component initializes after layout still holds its default here.
            this.globalInteraction = layoutComponent.layoutInteraction
        }
    }
}
