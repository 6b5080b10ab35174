/*
 * Builds centered text cards for search result headers. mapNoResults and mapResults join styled
 * PreFormattedText pieces with plus: a translated prefix, the query in quotes, then either a
 * nothing-found string or a found string, a count and a results string. Plain pieces share one
 * conf style. The quoted query and the count use Typeface.BOLD and 40.dp in place of 20.dp. Both
 * methods pass the combined text to map, which wraps it in a TextRowCard with a white-smoke
 * background and vertical margin.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels

import android.graphics.Typeface
import android.view.Gravity
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.cards.articledetails.TextRowCard
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class SearchHeaderViewModelMapper @Inject constructor(private val dictionary: Dictionary) {

    /**
     * For the query cats, the pieces are the prefix, then "cats" in bold, then the nothing-found
     * text. This code adds no spaces between pieces.
     */
    fun mapNoResults(query: String): TextRowCard {
        return map(
            PreFormattedText(
                text = dictionary.getString(R.string.search_results_header_prefix),
                styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp),
            )
                .plus(
                    PreFormattedText(
                        text = "\"$query\"",
                        styleConfig = conf(labGrotesque, Typeface.BOLD, colors.black100, 14.dp, 40.dp),
                    ),
                )
                .plus(
                    PreFormattedText(
                        text = dictionary.getString(R.string.search_results_header_nothing_found),
                        styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp),
                    ),
                ),
        )
    }

    /**
     * For the query cats and count 3, the pieces are the prefix, bold "cats", the found text, bold
     * 3, then the results text. count is printed with toString, and the same results string is
     * used for every value. Choosing mapNoResults for an empty result is up to the caller.
     */
    fun mapResults(query: String, count: Int): TextRowCard {
        return map(
            PreFormattedText(
                text = dictionary.getString(R.string.search_results_header_prefix),
                styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp),
            )
                .plus(
                    PreFormattedText(
                        text = "\"$query\"",
                        styleConfig = conf(labGrotesque, Typeface.BOLD, colors.black100, 14.dp, 40.dp),
                    ),
                )
                .plus(
                    PreFormattedText(
                        text = dictionary.getString(R.string.search_results_header_found),
                        styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp),
                    ),
                )
                .plus(
                    PreFormattedText(
                        text = count.toString(),
                        styleConfig = conf(labGrotesque, Typeface.BOLD, colors.black100, 14.dp, 40.dp),
                    ),
                )
                .plus(
                    PreFormattedText(
                        text = dictionary.getString(R.string.search_results_header_results),
                        styleConfig = conf(labGrotesque, colors.black100, 14.dp, 20.dp),
                    ),
                ),
        )
    }

    /**
     * This method is public, so it can wrap any prebuilt text. The background color is read from
     * AppUi.configuration on each call. The margin sets only the vertical sides to largePadding.
     */
    fun map(text: PreFormattedText): TextRowCard {
        return TextRowCard(
            textRow = TextRow.ViewModel(gravity = Gravity.CENTER, text = text),
            backgroundColor = AppUi.configuration.colors.whiteSmoke,
            cardMargin = LayoutPadding.Builder().apply { setVertical(largePadding) }.build(),
        )
    }
}
