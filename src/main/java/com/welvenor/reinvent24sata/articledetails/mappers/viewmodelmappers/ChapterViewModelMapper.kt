/*
 * Builds a long-form chapter intro card from a title, optional subtitle text and optional image
 * variants. The title row is always created in a large white style. The subtitle and image are
 * built only when their inputs are non-null; otherwise they stay null on the card. Image mapping
 * is handed to ImageViewModelMapper.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.reinvent24sata.feed.entities.ImageVariants
import com.welvenor.uicomponents.cards.articledetails.LongFormChapterIntroCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class ChapterViewModelMapper @Inject constructor(
    private val imageViewModelMapper: ImageViewModelMapper
) {
    fun map(imageVariant: ImageVariants?, text: String?, title: String) =
        LongFormChapterIntroCard(
            chapterTitle = TextRow.ViewModel(
                text = PreFormattedText(
                    text = title,
                    styleConfig = conf(
                        font = tazBlack,
                        textColor = colors.white100,
                        textSize = 24.dp,
                        lineHeight = 25.dp,
                        letterSpacing = 0.44f.dp
                    )
                )
            ),
            chapterSubTitle = text?.let {
                // A null text leaves the subtitle out, but an empty string still produces a row.
                TextRow.ViewModel(
                    text = PreFormattedText(
                        text = it,
                        styleConfig = conf(
                            textStyle = 1,
                            font = taz,
                            textColor = colors.white54,
                            textSize = 17.dp,
                            lineHeight = 24.dp
                        )
                    )
                )
            },
            image = imageVariant?.let {
                // Uses the single-image overload with no ratio, count or interaction. The image
                // therefore keeps its resource ratio and original-size URL, and tapping it opens
                // that original URL.
                imageViewModelMapper.map(it)
            }
        )
}
