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

    fun map(
        piece: LandingPagePiece,
        onClick: MoleculeInteraction? = null,
    ): ImagePieceCard {
        // image is force-unwrapped, so a piece without an image throws NullPointerException here;
        // only pieces that carry an image may be passed in.
        val coverImage = CoverImage.ViewModel(
            coverImage = Image.Remote(
                url = piece.image!!.ratioOriginal,
                placeholder = R.drawable.ic_default_placeholder
            ),
            aspectRatio = piece.image!!.resourceRatio,
            description = null,
            true
        )

        val dateSwitcher = landingPageDateSwitcherMapper.map(
            currentDate = piece.currentDate,
            previousDate = piece.previousDate,
            nextDate = piece.nextDate,
            type = piece.type
        )

        // Engagement is fixed to the small style with no divider. Comment taps use the interaction
        // built below rather than a caller-supplied one.
        val engagement = engagementViewModelMapper.map(
            sourceId = piece.id,
            sourceType = ParentType.PIECE,
            commentCount = piece.commentCount,
            ownReaction = piece.ownReaction,
            reactionCount = piece.reactionCount,
            reactions = piece.reactions,
            shareLink = piece.shareLink,
            enabled = true,
            isSmallStyle = true,
            isDividerVisible = false,
            shouldUseOnClickedForOnCommentClicked = true,
            onCommentClicked = createCommentInteraction(piece)
        )

        return ImagePieceCard(
            coverImageViewModel = coverImage,
            landingPageDateSwitcherViewModel = dateSwitcher,
            engagementVM = engagement,
            onClick = onClick
        )
    }

    /**
     * Opens comments for this piece by id. The second argument is false for every image piece;
     * JokePieceCardMapper builds the same interaction.
     */
    private fun createCommentInteraction(
        piece: LandingPagePiece
    ) = OpenPieceCommentsInteraction(piece.id, false)
}
