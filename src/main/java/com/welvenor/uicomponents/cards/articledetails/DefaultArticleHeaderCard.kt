/*
 * Builds the header block of an article detail card: a label, a title and an extra text row,
 * stacked in that order, with an optional native header added last. The init block writes top
 * paddings and a divider onto the passed view models. It runs before the layout property is
 * initialised, because Kotlin runs initialisers in declaration order, so the layout holds already
 * styled molecules. cardWithDivider returns those molecules unchanged.
 */
package com.welvenor.uicomponents.cards.articledetails

import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding
import com.welvenor.uicomponents.cards.nanoSubDivider_16_0
import java.util.UUID

class DefaultArticleHeaderCard(
    private val label: TextRow.ViewModel,
    private val title: TextRow.ViewModel,
    private val extraContent: TextRow.ViewModel,
    private val nativeHeader: NativeHeader.ViewModel? = null,
    private val videoArticle: Boolean = false,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    init {
        label.rootPadding = LayoutPadding.Builder()
            .apply { top = bigPadding }
            .build()

        title.rootPadding = LayoutPadding.Builder()
            .apply { top = smallPadding }
            .build()

        // Video articles pull the extra content up to the small gap used under the title.
        // Otherwise it gets the big gap, so videoArticle = false gives top = bigPadding.
        extraContent.rootPadding = LayoutPadding.Builder()
            .apply { top = if (videoArticle) smallPadding else bigPadding }
            .build()

        nativeHeader?.apply {
            topDivider = nanoSubDivider_16_0
            rootPadding = LayoutPadding.Builder()
                .apply { top = mediumPadding }
                .build()
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }

    override var layout: Layout =
        Layout.Builder(UUID.randomUUID().toString(), layoutComponent = this).apply {
            // A null nativeHeader gives three molecules. Otherwise there are four, with the header
            // last.
            molecules = mutableListOf<LayoutMoleculeViewModel>(label, title, extraContent)
                .apply { nativeHeader?.let { add(it) } }
            globalInteraction = layoutInteraction
        }.build()
}
