/*
 * Builds the styled toolbar title for the article details screen, picking both the text and its
 * color from the injected FeedType.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.reinvent24sata.feed.view.FeedType
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

import javax.inject.Inject

class ArticleDetailsToolbarTitleFactory @Inject constructor(
    private val dictionary: Dictionary,
    private val feedType: FeedType
) {
    fun create(title: String): CharSequence {
        // Only an ArticleDetails feed whose card type is VIDEO counts as video. The type check
        // also smart-casts feedType so articleCardType can be read; ArticleFeedTypeMapper fills
        // that field.
        val isVideo = feedType is FeedType.ArticleDetails &&
            feedType.articleCardType == CardType.VIDEO
        // A video screen ignores the passed title and shows the translated video title in
        // white100, while every other screen shows the given title in black100.
        val titleText = if (isVideo) {
            dictionary.getString(R.string.article_details_video_toolbar_title)
        } else {
            title
        }
        return PreFormattedText(
            titleText,
            conf(
                tazBlack,
                if (isVideo) {
                    colors.white100
                } else {
                    colors.black100
                },
                14.dp,
                16.dp,
                0.26f.dp
            )
        ).formattedValue
    }
}
