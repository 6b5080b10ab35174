/*
 * Builds a fixed card that invites readers to send in content: a label, rows for email, a message,
 * a social link and a phone number, a description, and a button that opens the content screen.
 * Every string is read from the Dictionary on each create call, and the button comes from the
 * injected DefaultButtonViewModelMapper. The factory keeps no state of its own.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.UgcBlockCard
import com.welvenor.uicomponents.interactions.OpenUgcScreenInteraction
import com.welvenor.uicomponents.interactions.PhoneInteraction
import com.welvenor.uicomponents.interactions.SendMailInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import com.welvenor.uicomponents.white100ButtonBackground

import javax.inject.Inject

/**
 * Uses the dictionary for every piece of text and the button mapper only for the final element.
 */
class UgcBlockViewModelFactory @Inject constructor(
    private val defaultButtonViewModelMapper: DefaultButtonViewModelMapper,
    private val dictionary: Dictionary
) {

    /**
     * Most text rows share the same conf arguments (tazBlack, black100, 25.1 dp, 26 dp), and only
     * the description row uses taz with 18.8 and 24 dp. The email and phone rows join a title and
     * a value with + and attach their interaction through moleculeInteractionFor, which also
     * receives the value string. The phone interaction gets the number with every hyphen and slash
     * removed, so a value like 01/234-567 dials 01234567 while the row still shows the original.
     * The URL row passes both the link and its domain() to UrlInteraction.
     */
    fun create() =
        UgcBlockCard(
            PiecesLabelItem.ViewModel(
                LabelInfoViewModel.piecesLabel(dictionary.getString(R.string.feed_screen_ugc_block_label)),
                getDp(26)
            ),
            TextRow.ViewModel(
                text = (PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_email_title), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26))) +
                    PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_email), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26))))
                    .moleculeInteractionFor(SendMailInteraction(EmailContentParams(dictionary.getString(R.string.feed_screen_ugc_block_email), "", "")), dictionary.getString(R.string.feed_screen_ugc_block_email), AppUi.configuration.colors.black100)
            ),
            TextRow.ViewModel(text = PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_message), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26)))),
            TextRow.ViewModel(text = PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_social_url), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26))), interaction = UrlInteraction(dictionary.getString(R.string.feed_screen_ugc_block_social_url), dictionary.getString(R.string.feed_screen_ugc_block_social_url).domain())),
            TextRow.ViewModel(
                text = (PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_phone_title), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26))) +
                    PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_phone), conf(tazBlack, colors.black100, getDp(25.1f), getDp(26))))
                    .moleculeInteractionFor(PhoneInteraction(dictionary.getString(R.string.feed_screen_ugc_block_phone).replace("-", "").replace("/", "")), dictionary.getString(R.string.feed_screen_ugc_block_phone), AppUi.configuration.colors.black100)
            ),
            TextRow.ViewModel(text = PreFormattedText(dictionary.getString(R.string.feed_screen_ugc_block_description), conf(taz, colors.black100, getDp(18.8f), getDp(24)))),
            defaultButtonViewModelMapper.map(
                dictionary.getString(R.string.feed_screen_ugc_block_button),
                interaction = OpenUgcScreenInteraction(),
                background = white100ButtonBackground(),
                textColor = AppUi.configuration.colors.userActionBlue
            )
        )
}
