/*
 * Builds the feed's crossword and sudoku cards from fixed string and drawable resources. Both
 * public methods hand their resources to one private map. map looks every text up in the
 * dictionary, has the cover image mapper combine label and icon, and has the default button mapper
 * build the button. The same interaction object goes to the button and to the whole card, so a tap
 * on either leads to the same game.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.CoverImageWithLabelViewModelMapper
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.BrainTeaserCard
import com.welvenor.uicomponents.interactions.PlayCrosswordsInteraction
import com.welvenor.uicomponents.interactions.PlaySudokuInteraction
import com.welvenor.uicomponents.white100ButtonBackground
import javax.inject.Inject

/**
 * The crossword and sudoku blocks of the feed; the whole card and its button open the game.
 */
class BrainTeaserViewModelMapper @Inject constructor(
    private val coverImageMapper: CoverImageWithLabelViewModelMapper,
    private val defaultButtonViewModelMapper: DefaultButtonViewModelMapper,
    private val dictionary: Dictionary
) {

    /**
     * Each call builds a new interaction and a new card; nothing is cached between calls.
     */
    fun mapCrossword(): BrainTeaserCard = map(
        R.string.brainteaser_toolbar_title_crossword,
        R.drawable.ic_brain_teaser_crosswords,
        R.string.feed_screen_crossword_description,
        PlayCrosswordsInteraction()
    )

    fun mapSudoku(): BrainTeaserCard = map(
        R.string.brainteaser_toolbar_title_sudoku,
        R.drawable.ic_brain_teaser_sudoku,
        R.string.feed_screen_sudoku_description,
        PlaySudokuInteraction()
    )

    /**
     * Only the label, icon, description and interaction differ between the two games. The button
     * text is the same string resource for both. Since every text goes through
     * dictionary.getString at call time, a card reflects the translations current when it is
     * built.
     */
    private fun map(labelId: Int, imageId: Int, descriptionId: Int, interaction: MoleculeInteraction) = BrainTeaserCard(
        imageWithLabel = coverImageMapper.mapBrainTeaser(dictionary.getString(labelId), Image.Local(imageId)),
        description = TextRow.ViewModel(
            text = PreFormattedText(dictionary.getString(descriptionId), taz.conf(colors.black100, 18.8f.dp, 24.dp))
        ),
        actionTitle = defaultButtonViewModelMapper.map(
            dictionary.getString(R.string.feed_screen_brain_teaser_button),
            interaction,
            background = white100ButtonBackground(),
            textColor = colors.userActionBlue
        ),
        layoutInteraction = interaction
    )
}
