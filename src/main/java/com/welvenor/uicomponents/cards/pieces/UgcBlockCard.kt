/*
 * Builds a card from a label and six text rows on the piecesYellowBackground colour. The init
 * block sets each row's bottom padding: mediumPadding under email, message and social, 12dp under
 * phone and description, and largePadding under the button. It then puts all seven molecules, in a
 * fixed order, into a Layout with the optional interaction, and cardWithDivider returns the
 * layout's molecules.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import java.util.UUID

data class UgcBlockCard(
    private val label: PiecesLabelItem.ViewModel,
    private val email: TextRow.ViewModel,
    private val message: TextRow.ViewModel,
    private val social: TextRow.ViewModel,
    private val phone: TextRow.ViewModel,
    private val description: TextRow.ViewModel,
    private val button: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {
    /**
     * 12dp is turned into pixels once per instance through the dp extension, and serves as the
     * bottom spacing under the phone and description rows.
     */
    private val padding12 = 12f.dp

    override var layout: Layout

    /**
     * The label gets no padding here, so it keeps whatever rootPadding it came with. The rows are
     * mutated in place, so shared instances change too.
     */
    init {
        email.rootPadding =
            LayoutPadding.Builder().apply { bottom = mediumPadding }.build()
        message.rootPadding =
            LayoutPadding.Builder().apply { bottom = mediumPadding }.build()
        social.rootPadding =
            LayoutPadding.Builder().apply { bottom = mediumPadding }.build()
        phone.rootPadding =
            LayoutPadding.Builder().apply { bottom = padding12 }.build()
        description.rootPadding =
            LayoutPadding.Builder().apply { bottom = padding12 }.build()
        button.rootPadding =
            LayoutPadding.Builder().apply { bottom = largePadding }.build()

        // A new random id on every construction means copy() or an equal card gets a different
        // layout id.
        val id = UUID.randomUUID().toString()
        layout = Layout.Builder(id, this)
            .apply {
                // This is the order in which the molecules are handed to the Layout.
                molecules = listOf(label, email, message, social, phone, description, button)
                globalInteraction = layoutInteraction
                // The colour is looked up from AppUi.configuration each time this lambda runs, not
                // at construction.
                backgroundRule = { ColorDrawable(AppUi.configuration.colors.piecesYellowBackground) }
            }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
