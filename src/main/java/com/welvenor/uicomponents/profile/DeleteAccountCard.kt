/*
 * Builds a two-row profile card holding a title and a delete-account row. Construction writes
 * padding into both given view models, lists them title first, and builds the Layout once. The
 * title row is tinted apart from the row below, and no interaction is attached. cardWithDivider
 * then hands back the built row list.
 */
package com.welvenor.uicomponents.profile

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import java.util.UUID

class DeleteAccountCard(
        val title: TextRow.ViewModel,
        val deleteAccount: TextRow.ViewModel
) : LayoutComponent() {
    /**
     * Both padding fields sit above layout, so they are already set when its initializer reads
     * them.
     */
    private val titleVerticalPadding = 15.dp
    private val buttonVerticalPadding = 25.dp
    override val layoutInteraction: MoleculeInteraction? = null
    /**
     * Each instance gets a fresh random layoutId, so two cards built from the same rows still
     * differ.
     */
    override var layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
    ).apply {
        title.rootPadding = LayoutPadding.Builder().apply {
            vertical = titleVerticalPadding
        }.build()
        deleteAccount.rootPadding = LayoutPadding.Builder().apply {
            vertical = buttonVerticalPadding
        }.build()
        molecules = listOfNotNull(
                title,
                deleteAccount
        )
        // The first molecule gets a highlighted background
        backgroundRule = {
            if (molecules.first() == it) ColorDrawable(AppUi.configuration.colors.whiteSmoke)
            else ColorDrawable(AppUi.configuration.colors.white100)
        }
        globalInteraction = layoutInteraction
    }.build()

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
