/*
 * Wraps one header-with-lead-text view model as a single-molecule card, giving it extra-large top
 * padding and a layout whose id is a fresh random UUID on every construction.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.ctypeblocks.HeaderWithLeadText
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import java.util.UUID

/**
 * As a data class, equality and copy cover only inline and layoutInteraction; layout is a body
 * property, so two equal instances still hold layouts with different ids.
 */
data class RelatedArticleCard(
    private val inline: HeaderWithLeadText.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override var layout: Layout

    init {
        inline.rootPadding = LayoutPadding.Builder().apply {
            top = extraLargePadding
        }.build()

        val layoutId: String = UUID.randomUUID().toString()
        layout = Layout.Builder(layoutId = layoutId, layoutComponent = this)
            .setMolecules(listOf(inline))
            .setGlobalInteraction(layoutInteraction)
            .build()
    }
}
