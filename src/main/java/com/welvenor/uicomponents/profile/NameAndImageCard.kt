/*
 * Builds the profile header card from up to five optional rows. Each given view model first
 * receives its own padding. The rows are then listed as description, user-name button and image,
 * followed by either the ban row or the name, and absent rows are dropped. The resulting Layout
 * uses one plain background and no interaction, and cardWithDivider returns its row list.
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
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.profile.buildingblocks.ProfileImage
import java.util.UUID

class NameAndImageCard(
        val profileImage: ProfileImage.ViewModel? = null,
        val userName: TextRow.ViewModel? = null,
        val banExpiration: TextRow.ViewModel? = null,
        val description: TextRow.ViewModel? = null,
        val selectUserNameButton: TextRow.ViewModel? = null
) : LayoutComponent() {
    override val layoutInteraction: MoleculeInteraction? = null
    /**
     * Shared by the user-name button (top and bottom) and the image (bottom), so changing it moves
     * both.
     */
    private val padding20 = 20.dp
    private val profileImageTopPadding = 24.dp
    private val banExpirationBottomPadding = 7.dp

    override var layout: Layout = Layout.Builder(
            layoutId = UUID.randomUUID().toString(),
            layoutComponent = this
    ).apply {
        description?.rootPadding = LayoutPadding.Builder().apply {
            top =  largePadding
        }.build()
        selectUserNameButton?.rootPadding = LayoutPadding.Builder().apply {
            top = padding20
            bottom = padding20
        }.build()
        profileImage?.rootPadding = LayoutPadding.Builder().apply {
            top = profileImageTopPadding
            bottom = padding20
        }.build()
        banExpiration?.rootPadding = LayoutPadding.Builder().apply {
            bottom = banExpirationBottomPadding
        }.build()
        // The name still gets padding even when banExpiration displaces it. For example, with
        // profileImage, userName and banExpiration all set, the list is [profileImage,
        // banExpiration]. With every argument null, the list is empty.
        userName?.rootPadding = LayoutPadding.Builder().apply {
            bottom = largePadding
        }.build()
        // The ban expiration row takes the user name's place when present
        this.molecules = listOfNotNull(
                description,
                selectUserNameButton,
                profileImage,
                if (banExpiration != null) banExpiration
                else userName
        )
        this.backgroundRule = { ColorDrawable(AppUi.configuration.colors.white100) }
        this.globalInteraction = layoutInteraction
    }.build()

    override fun cardWithDivider(): List<LayoutMoleculeViewModel> {
        return layout.molecules
    }
}
