/*
 * A single shared card with no molecules, so cardWithDivider returns an empty list.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import java.util.UUID

object EmptyContentCard : LayoutComponent() {

    override fun cardWithDivider() = layout.molecules

    override val layoutInteraction: MoleculeInteraction? = null

    /**
     * Because this is an object, it is built once, so every use shares one layout and one random
     * id.
     */
    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = EmptyContentCard)
            .apply {
                molecules = emptyList()
                globalInteraction = layoutInteraction
            }
            .build()
}
