/*
 * Turns a list of BlockedUser entities into layout components for the blocked-users screen. An
 * empty list becomes a single empty-state component with a pictogram, title and description;
 * otherwise each user becomes one BlockedUserCard. A user with no avatar URL gets an avatar
 * generated from their initials and colours, while the others get a remote image with a
 * placeholder. Each card carries an UnblockUserInteraction with that user's id, and all text comes
 * from the injected Dictionary.
 */
package com.welvenor.reinvent24sata.profile.mappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import com.welvenor.uicomponents.KantonaImageGenerator
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.EmptyStateRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.emptystate.EmptyState
import com.welvenor.uicomponents.interactions.UnblockUserInteraction
import com.welvenor.uicomponents.profile.BlockedUserCard
import com.welvenor.uicomponents.profile.buildingblocks.BlockedUserItem
import javax.inject.Inject

class BlockedUsersViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * The generator is created only when the first user without an avatar URL is mapped, and is
     * then reused for the rest of this mapper's life.
     */
    private val avatarGenerator: KantonaImageGenerator by lazy { KantonaImageGenerator() }

    /**
     * The result is never empty: zero users give the one-item empty state, and n users give n
     * cards in input order.
     */
    fun map(blockedUsers: List<BlockedUser>): List<LayoutComponent> {
        return if (blockedUsers.isEmpty()) getEmptyState() else getListOfBlockedUsers(blockedUsers)
    }

    private fun getListOfBlockedUsers(blockedUsers: List<BlockedUser>): List<LayoutComponent> {
        // The card's layoutId and the unblock interaction both use blockedUserId, so the card and
        // its action refer to the same user.
        val blockedUserCards: List<BlockedUserCard> =
            blockedUsers.map { blockedUser ->
                BlockedUserCard(
                    layoutId = blockedUser.blockedUserId,
                    item =
                    BlockedUserItem.ViewModel(
                        avatar = if (blockedUser.blockedUserAvatar == null) {
                            // A null avatar URL leads to an image built from the avatar info's
                            // initials, font colour and background colour, with a 12dp bold text
                            // style.
                            Image.Generate(
                                avatarGenerator.generate(
                                    initialsParameter = blockedUser.blockedUserAvatarInfo.initials,
                                    fontColorHex = blockedUser.blockedUserAvatarInfo.fontColor,
                                    backgroundColorHex =
                                    blockedUser.blockedUserAvatarInfo.backgroundColor,
                                    tazBlack.conf(textSize = 12.dp, lineHeight = 24.dp)
                                )
                            )
                        } else {
                            // A non-null URL is loaded remotely, and the default placeholder
                            // drawable is used in its place while it loads.
                            Image.Remote(
                                imageUrl = blockedUser.blockedUserAvatar,
                                placeHolderId = R.drawable.ic_default_placeholder
                            )
                        },
                        name = PreFormattedText(
                            text = blockedUser.blockedUserName,
                            labGrotesque.conf(
                                1,
                                textColor = colors.black100,
                                textSize = 15.dp,
                                lineHeight = 16.dp
                            )
                        ),
                        actionName = PreFormattedText(
                            text = getString(R.string.profile_screen_unblock),
                            labGrotesque.conf(
                                0,
                                textColor = colors.userActionBlue,
                                textSize = 14.dp,
                                lineHeight = 22.dp
                            )
                        ),
                        interaction =
                        UnblockUserInteraction(blockedUserId = blockedUser.blockedUserId)
                    )
                )
            }
        return blockedUserCards
    }

    /**
     * listOfNotNull receives one non-null EmptyState here, so it always yields a list with exactly
     * one element.
     */
    private fun getEmptyState(): List<LayoutComponent> = listOfNotNull(
        EmptyState(
            item = EmptyStateRow.ViewModel(
                iconResource = R.drawable.ic_empty_states_pictograms_no_blocked_users,
                title = PreFormattedText(
                    text = getString(R.string.profile_screen_no_blocked_users_title),
                    tazBlack.conf(colors.black100, 24.dp, 25.dp)
                ),
                message = PreFormattedText(
                    text = getString(R.string.profile_screen_no_blocked_users_description),
                    labGrotesque.conf(colors.black100, 16.dp, 22.dp)
                )
            ),
            color = AppUi.configuration.colors.white100,
            setDivider = false
        )
    )

    /**
     * Looks strings up by key in the Dictionary, so the unblock label and empty-state texts follow
     * its translations.
     */
    private fun getString(@StringRes stringTextId: Int): String =
        dictionary.getString(key = stringTextId)
}
