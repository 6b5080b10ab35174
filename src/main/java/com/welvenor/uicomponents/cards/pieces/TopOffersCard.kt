/*
 * Builds a card from a header and a list of offers. The init block gives both view models a large
 * top padding. It then wraps them, header first, into a Layout that uses the configuration's
 * black4 colour as its background and carries the optional card-wide interaction. The divider list
 * is the layout's own molecule list.
 */
package com.welvenor.uicomponents.cards.pieces

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.pieces.TopOfferHeader
import com.welvenor.uicomponents.cards.buildingblocks.pieces.TopOffers
import java.util.UUID

data class TopOffersCard(
    private val header: TopOfferHeader.ViewModel,
    private val content: TopOffers.ViewModel,
    override val layoutInteraction: MoleculeInteraction? = null,
    val isFullScreen: Boolean = false
) : LayoutComponent() {

    /**
     * Declared without an initializer, so init must assign it. It is not a constructor parameter,
     * so data-class equals, hashCode and copy ignore it.
     */
    override var layout: Layout

    init {
        // This mutates the view models passed in, so any other holder of the same instances sees
        // this padding too.
        header.rootPadding =
            LayoutPadding.Builder()
                .apply { top = largePadding }
                .build()

        content.rootPadding =
            LayoutPadding.Builder()
                .apply { top = largePadding }
                .build()

        // A new random id is made on every construction, so two equal cards, or a copy(), get
        // different layout ids.
        val id = UUID.randomUUID().toString()
        layout = Layout.Builder(id, this)
            .apply {
                molecules = listOf(header, content)
                // This is a lambda, so the colour is read from AppUi.configuration each time the
                // rule runs, not fixed here.
                backgroundRule = { ColorDrawable(AppUi.configuration.colors.black4) }
                globalInteraction = layoutInteraction
            }
            .build()
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> = layout.molecules
}
