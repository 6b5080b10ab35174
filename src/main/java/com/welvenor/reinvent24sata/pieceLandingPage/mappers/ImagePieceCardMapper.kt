/*
 * Builds an ImagePieceCard for the piece landing page from one LandingPagePiece. It combines a
 * cover image taken from the piece's image, a date switcher from LandingPageDateSwitcherMapper and
 * an engagement row from EngagementViewModelMapper, and passes the optional click through
 * unchanged.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.mappers

import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.EngagementViewModelMapper
import com.welvenor.reinvent24sata.pieceLandingPage.entities.LandingPagePiece
import com.welvenor.uicomponents.cards.ParentType
import com.welvenor.uicomponents.cards.buildingblocks.CoverImage
import com.welvenor.uicomponents.cards.pieces.ImagePieceCard
import com.welvenor.uicomponents.interactions.OpenPieceCommentsInteraction
import javax.inject.Inject

class ImagePieceCardMapper @Inject constructor(
    private val engagementViewModelMapper: EngagementViewModelMapper,
    private val landingPageDateSwitcherMapper: LandingPageDateSwitcherMapper
) {

    /**
     * Requires piece.image to be non-null: the !! operators throw a NullPointerException
     * otherwise, before any part of the card is built.
     */
    fun map(
        piece: LandingPagePiece,
        onClick: MoleculeInteraction? = null,
    ): ImagePieceCard {
        // Uses the image's ratioOriginal URL and its resourceRatio, with the default placeholder
        // drawable set on the remote image.
        val coverImage = CoverImage.ViewModel(
            image = Image.Remote(
                imageUrl = piece.image!!.ratioOriginal,
                placeHolderId = R.drawable.ic_default_placeholder
            ),
            ratio = piece.image!!.resourceRatio,
            imageCount = null,
            true
        )

        val dateSwitcher = landingPageDateSwitcherMapper.map(
            currentDate = piece.currentDate,
            previousDate = piece.previousDate,
            nextDate = piece.nextDate,
            type = piece.type
        )

        // Reacting and commenting are enabled and the row is not a footer; the comment interaction
        // comes from createCommentInteraction and carries this piece's id.
        val engagement = engagementViewModelMapper.map(
            parentId = piece.id,
            parentType = ParentType.PIECE,
            commentCount = piece.commentCount,
            ownReaction = piece.ownReaction,
            reactionCount = piece.reactionCount,
            reactions = piece.reactions,
            shareLink = piece.shareLink,
            canReact = true,
            isForReaction = true,
            isFooter = false,
            isForComment = true,
            commentInteraction = createCommentInteraction(piece)
        )

        return ImagePieceCard(
            image = coverImage,
            landingPageDateSwitcher = dateSwitcher,
            engagement = engagement,
            layoutInteraction = onClick
        )
    }

    /**
     * Built fresh for each card from the piece id alone.
     */
    private fun createCommentInteraction(
        piece: LandingPagePiece
    ) = OpenPieceCommentsInteraction(piece.id, false)
}
