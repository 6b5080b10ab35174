/*
 * Builds a profile card that holds the ban cards view model above a ban rules button, both in one
 * Layout with a plain white100 background. Init pads the button 12 on top and 20 below and gives
 * it the default bottom divider before the Layout is created. cardWithDivider then returns the
 * layout's molecules unchanged.
 */
package com.welvenor.uicomponents.profile

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.Layout
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.LayoutMoleculeViewModel
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.defaultBottomDivider
import com.welvenor.uicomponents.profile.buildingblocks.ProfileBanCards
import java.util.UUID

/**
 * Card with the ban cards and a ban rules button
 */
class BanCardsCard(
    val profileBanCards: ProfileBanCards.ViewModel,
    val banRulesButton: TextRow.ViewModel
) : LayoutComponent() {
    override var layout: Layout
    override val layoutInteraction: MoleculeInteraction? = null

    // TextRow button settings
    private val buttonTopPadding = 12.getDp()
    private val buttonBottomPadding = 20.getDp()

    /**
     * The ban cards view model gets no padding or divider here; only the button is styled.
     */
    init {
        // TextRow Settings
        banRulesButton.apply {
            setRootPadding(
                LayoutPadding.Builder()
                    .setTop(buttonTopPadding)
                    .setBottom(buttonBottomPadding)
                    .build()
            )

            setBottomDivider(defaultBottomDivider)
        }

        layout = Layout(layoutComponent = this, layoutId = UUID.randomUUID().toString()) {
            molecules = listOfNotNull(
                profileBanCards,
                banRulesButton
            )

            // The rule ignores which molecule it is given, so both rows share white100.
            backgroundRule = {
                ColorDrawable(AppUi.configuration.colors.white100)
            }

            globalInteraction = layoutInteraction
        }
    }

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
