/*
 * Builds the header card for a keyword article feed and picks one of two layouts from the feed's
 * subscribed flag. map sends subscribed feeds to createSubscribedHeader and all others to
 * createUnSubscribedHeader. The subscribed layout is one tappable row with the keyword and an
 * options icon. The unsubscribed layout stacks the keyword name, a description and a subscribe
 * button. All visible text is looked up through the injected dictionary. The button view model
 * comes from DefaultButtonViewModelMapper, and its margin is replaced afterwards.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.KeywordHeaderCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.KeywordInteraction
import com.welvenor.uicomponents.interactions.KeywordOptionsInteraction
import javax.inject.Inject

class KeywordHeaderViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val buttonMapper: DefaultButtonViewModelMapper,
) {
    /**
     * The when has only the true and false branches and is used as an expression, so subscribed
     * must be a non-null Boolean for this to compile.
     */
    fun map(feedType: FeedType.KeywordArticles): KeywordHeaderCard =
        when (feedType.subscribed) {
            true -> createSubscribedHeader(feedType)
            false -> createUnSubscribedHeader(
                keywordId = feedType.articleKeywordId,
                keywordName = feedType.articleKeywordName,
                keywordSlug = feedType.articleKeywordSlug,
            )
        }

    private fun createSubscribedHeader(feedType: FeedType.KeywordArticles): KeywordHeaderCard {
        val text = PreFormattedText(
            text = "${getString(R.string.keyword_screen_folowing_keyword_prefix)} \u201C${feedType.articleKeywordName}\u201C",
            styleConfig = conf(tazBlack, colors.raisinBlack, 24.dp, 25.dp, letterSpacing = .44f.dp),
        )

        // The whole row carries the interaction, so tapping it hands the keyword's id, name and
        // slug to KeywordOptionsInteraction. The right icon only shows that options are available.
        return KeywordHeaderCard(
            TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = text,
                interaction = KeywordOptionsInteraction(
                    id = feedType.articleKeywordId,
                    name = feedType.articleKeywordName,
                    slug = feedType.articleKeywordSlug,
                ),
                rightIcon = R.drawable.ic_more_vertical,
            ),
        )
    }

    private fun createUnSubscribedHeader(
        keywordId: String,
        keywordName: String,
        keywordSlug: String,
    ): KeywordHeaderCard {
        // The button's interaction sets subscribe = true, so tapping it asks to subscribe to this
        // keyword. Width.WrapContent keeps the button only as wide as its label.
        val buttonViewModel = with(buttonMapper) {
            map(
                text = getString(R.string.keyword_screen_header_button_text),
                interaction = KeywordInteraction(
                    id = keywordId,
                    keywordName = keywordName,
                    slug = keywordSlug,
                    subscribe = true,
                ),
                width = Width.WrapContent(),
            )
                .copy(
                    margin = LayoutPadding.Builder()
                        .apply { setHorizontal(largePadding) }
                        .build(),
                )
        }

        // Uses the same style as the subscribed header, but shows the bare keyword name with no
        // prefix and no quotes.
        val keywordTextRowViewModel = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                keywordName,
                conf(tazBlack, colors.raisinBlack, 24.dp, 25.dp, letterSpacing = .44f.dp),
            ),
        )

        val descriptionTextViewModel = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                getString(R.string.keyword_screen_header_description_text),
                conf(labGrotesque, colors.raisinBlack, 14.dp, 20.dp),
            ),
        )

        // The rows are passed in the order name, description, button.
        return KeywordHeaderCard(
            keywordTextRowViewModel,
            descriptionTextViewModel,
            buttonViewModel,
        )
    }

    /**
     * Every header string in this class is read through this lookup, so the text comes from the
     * injected dictionary.
     */
    private fun getString(@StringRes id: Int): String = dictionary.getString(id)
}
