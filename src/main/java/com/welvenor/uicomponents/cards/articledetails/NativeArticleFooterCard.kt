/*
 * Wraps an optional native header in a footer card with a single molecule, giving it the same
 * extra-large padding on top and bottom. When native is null, listOfNotNull yields an empty list,
 * so the Layout is built with no molecules and cardWithDivider returns an empty list.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import java.util.UUID

class NativeArticleFooterCard(
    private val native: NativeHeader.ViewModel?,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    override lateinit var layout: Layout

    init {
        // The padding is written onto the caller's view model before that model is placed in the
        // layout.
        native?.apply {
            rootPadding = LayoutPadding.Builder().apply {
                vertical = extraLargePadding
            }.build()
        }
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = listOfNotNull(native)
            globalInteraction = layoutInteraction
        }.build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
