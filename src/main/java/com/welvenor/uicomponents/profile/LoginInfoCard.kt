/*
 * Builds a login-info card whose rows are, in order, an optional badge, the login description, the
 * first-login date and a logout row. Construction writes padding into the badge and logout view
 * models and puts a divider under the logout row. It then builds the Layout with one plain
 * background for every row. cardWithDivider returns the built row list.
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
import com.welvenor.uicomponents.cards.defaultBottomDivider
import java.util.UUID

class LoginInfoCard(
        val pianoBadge: TextRow.ViewModel?,
        val loginDateDescription: TextRow.ViewModel,
        val firstLoginDate: TextRow.ViewModel,
        val logoutButton: TextRow.ViewModel
) : LayoutComponent() {
    override val layoutInteraction: MoleculeInteraction? = null
    private val buttonTopPadding = 17.dp
    private val buttonBottomPadding = 25.dp
    private val pianoBadgeBottomPadding = 2.dp

    override var layout: Layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
    ).apply {
        logoutButton.rootPadding = LayoutPadding.Builder().apply {
            top = buttonTopPadding
            bottom = buttonBottomPadding
        }.build()
        logoutButton.bottomDivider = defaultBottomDivider
        // The safe call skips padding when no badge is given, and listOfNotNull below then drops
        // the badge, so the card starts with loginDateDescription.
        pianoBadge?.rootPadding = LayoutPadding.Builder().apply {
            bottom = pianoBadgeBottomPadding
        }.build()
        this.molecules = listOfNotNull(
                pianoBadge,
                loginDateDescription,
                firstLoginDate,
                logoutButton
        )
        // The rule ignores which molecule it receives, so every row shares the same background.
        this.backgroundRule = { ColorDrawable(AppUi.configuration.colors.white100) }
        this.globalInteraction = layoutInteraction
    }.build()

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
