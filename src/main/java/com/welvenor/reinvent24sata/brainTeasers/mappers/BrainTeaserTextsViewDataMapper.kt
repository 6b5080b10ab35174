/*
 * Builds the three styled texts for the brain teaser screen from Dictionary strings chosen by game
 * type. They are a grey "more" text, a white "random" text, and a thank-you text followed by an
 * email address in userActionBlue. A SendMailInteraction is attached to the thank-you text. Its
 * email parameters come from BrainTeaserEmailContentParamsMapper, which adds the subject and
 * device details to the address.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.view.models.BrainTeaserTextsViewData
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.SendMailInteraction
import javax.inject.Inject

/**
 * ViewDataMapper used for mapping [BrainTeaserTextsViewData] structure
 */
class BrainTeaserTextsViewDataMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val emailContentParamsMapper: BrainTeaserEmailContentParamsMapper,
) {

    /**
     * Maps params into [BrainTeaserTextsViewData]
     * @param[gameType] type of game
     * @return [BrainTeaserTextsViewData] to be used to display content
     */
    fun map(gameType: GameType): BrainTeaserTextsViewData = BrainTeaserTextsViewData(
        moreBrainTeasersText = moreBrainTeasersFormatted(gameType),
        randomBrainTeaserText = randomBrainTeaserFormatted(gameType),
        thanksForPlayingText = thanksForPlayingFormatted(gameType)
    )

    /**
     * The when is an expression with no else branch, so it must name every GameType; a new game
     * type needs its own string here.
     */
    private fun moreBrainTeasersFormatted(gameType: GameType): PreFormattedText {
        val moreBrainTeasersString = when (gameType) {
            GameType.SUDOKU -> dictionary.getString(R.string.brainteaser_more_brainteaser_sudoku)
            GameType.CROSSWORD -> dictionary.getString(R.string.brainteaser_more_brainteaser_crossword)
        }
        // Styled with the labGrotesque font and colors.black64, plus two sizes converted with
        // getDp.
        return PreFormattedText(
            text = moreBrainTeasersString,
            conf(labGrotesque, colors.black64, 14.getDp(), 38.getDp())
        )
    }

    private fun randomBrainTeaserFormatted(gameType: GameType): PreFormattedText {
        val randomBrainTeaserString = when (gameType) {
            GameType.SUDOKU -> dictionary.getString(R.string.brainteaser_random_brainteaser_sudoku)
            GameType.CROSSWORD -> dictionary.getString(R.string.brainteaser_random_brainteaser_crossword)
        }

        // This conf call passes an extra 1 before colors.white100, the same argument shape
        // BrainTeaserViewDataMapper uses for its date text.
        return PreFormattedText(
            text = randomBrainTeaserString,
            conf(
                labGrotesque,
                1,
                colors.white100,
                14.getDp(),
                40.getDp()
            )
        )
    }

    /**
     * Both branches return from inside the when, so no trailing return is needed. In each branch,
     * black100 thank-you text is joined with the email text in userActionBlue, both using the same
     * two dp sizes.
     */
    private fun thanksForPlayingFormatted(gameType: GameType): PreFormattedText {
        when (gameType) {
            GameType.SUDOKU -> {
                val thankYouForPlayingSudoku = dictionary.getString(R.string.brainteaser_thank_you_for_playing_sudoku)
                // The same string is both displayed and used as the recipient address, so this
                // dictionary entry must hold a usable email address.
                val emailForSudoku = dictionary.getString(R.string.brainteaser_email_sudoku)
                return PreFormattedText(
                    text = thankYouForPlayingSudoku,
                    conf(labGrotesque, colors.black100, 17.getDp(), 26.getDp())
                )
                    .plus(
                        PreFormattedText(
                            text = emailForSudoku,
                            conf(labGrotesque, colors.userActionBlue, 17.getDp(), 26.getDp())
                        )
                    )
                    .addEmailInteraction(emailForSudoku)
            }
            // Mirrors the Sudoku branch using the crossword strings; any style change has to be
            // made in both branches.
            GameType.CROSSWORD -> {
                val thankYouForPlayingCrossword = dictionary.getString(R.string.brainteaser_thank_you_for_playing_crossword)
                val emailForCrossword = dictionary.getString(R.string.brainteaser_email_crossword)
                return PreFormattedText(
                    text = thankYouForPlayingCrossword,
                    conf(labGrotesque, colors.black100, 17.getDp(), 26.getDp())
                )
                    .plus(
                        PreFormattedText(
                            text = emailForCrossword,
                            conf(labGrotesque, colors.userActionBlue, 17.getDp(), 26.getDp())
                        )
                    )
                    .addEmailInteraction(emailForCrossword)
            }
        }
    }

    /**
     * Called after plus, so the receiver is the combined text. The interaction mails the given
     * address, with a subject and device details supplied by BrainTeaserEmailContentParamsMapper.
     */
    private fun PreFormattedText.addEmailInteraction(email: String) =
        this.moleculeInteractionFor(
            SendMailInteraction(emailContentParamsMapper.map(email)),
            email
        )
}
