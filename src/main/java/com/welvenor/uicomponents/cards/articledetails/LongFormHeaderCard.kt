/*
 * Builds an article header card whose molecules run in this order: the cover image with author,
 * then the molecules of a DefaultArticleHeaderCard, then a lead text row, and last an optional
 * native header. Padding is set on the lead text and native header view models in init before the
 * Layout is built, so the list holds the already padded models. A background rule gives every
 * molecule one shared drawable in the configured raisinBlack color, except the cover image and the
 * native header, which get null.
 */
package com.welvenor.uicomponents.cards.articledetails

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.CoverImageWithAuthor
import com.welvenor.uicomponents.cards.buildingblocks.NativeHeader
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import java.util.UUID

class LongFormHeaderCard(
    private val native: NativeHeader.ViewModel?,
    private val coverImageWithAuthor: CoverImageWithAuthor.ViewModel,
    private val header: DefaultArticleHeaderCard,
    private val leadText: TextRow.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null
) : LayoutComponent() {

    /**
     * One drawable is built once per card and returned for every molecule that the background rule
     * paints.
     */
    private val background = ColorDrawable(AppUi.configuration.colors.raisinBlack)

    override lateinit var layout: Layout

    init {
        // rootPadding is written onto the passed-in view model itself, so the caller's object
        // changes; a null native skips both this padding and the list entry below.
        native?.apply {
            rootPadding = LayoutPadding.Builder().apply {
                top = mediumPadding
                bottom = mediumPadding
            }.build()
        }
        leadText.apply {
            rootPadding = LayoutPadding.Builder().apply {
                top = bigPadding
                bottom = extraLargePadding
            }.build()
        }
        // A random UUID gives each card instance a distinct layout id, even when two cards are
        // built from equal inputs.
        layout = Layout.Builder(UUID.randomUUID().toString(), this).apply {
            molecules = mutableListOf<LayoutMoleculeViewModel>(coverImageWithAuthor)
                .apply {
                    // The header card's already built molecules are spliced in between the cover
                    // image and the lead text, keeping their order.
                    addAll(elements = header.layout.molecules)
                    add(element = leadText)
                    native?.let {
                        add(element = it)
                    }
                }
            // The rule is passed as a function reference and is evaluated per molecule.
            backgroundRule = ::backgroundPaintRule
            globalInteraction = layoutInteraction
        }.build()
    }

    private fun backgroundPaintRule(molecule: LayoutMoleculeViewModel): ColorDrawable? {
        // The check is by type, not identity, so any NativeHeader or CoverImageWithAuthor view
        // model gets null, including one that arrives through the header card's molecules; every
        // other molecule, such as the lead text, gets the shared drawable.
        return if (molecule is NativeHeader.ViewModel || molecule is CoverImageWithAuthor.ViewModel) {
            null
        } else {
            background
        }
    }

    /**
     * Returns the same list the layout holds, in cover, header, lead, native order.
     */
    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
