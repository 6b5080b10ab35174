/*
 * Formats an article's publish timestamp into one styled line made of weekday, date, a translated
 * infix and time. The text colour depends on the card type, and a null date gives
 * PreFormattedText.NONE, so callers receive a value in both cases. The date formatting comes from
 * FormatDate and the infix word comes from Dictionary.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers

import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class ArticleDateMapper @Inject constructor(
    private val formatDate: FormatDate,
    private val dictionary: Dictionary,
    @Named("preferableLocale") private val preferableLocale: Locale,
) {

    /**
     * The result has the shape "<Weekday>, <date> <infix> <time>", and the pieces are joined with
     * a comma and single spaces exactly as appended below.
     */
    fun map(date: Date?, cardType: CardType): PreFormattedText =
        if (date != null) {
            val formattedDate = buildString {
                // Only the weekday is formatted with the injected preferred locale. capitalize
                // upper-cases its first character.
                append(formatDate.toDayOfWeek(date, preferableLocale).capitalize())
                append(", ")
                append(formatDate.toDate(date))
                append(" ")
                // The infix is looked up through Dictionary by resource id, not taken from a
                // literal string.
                append(getString(R.string.article_details_screen_publish_date_infix))
                append(" ")
                append(formatDate.toTime(date))
            }
            // Long-form cards use white text and every other card type uses black. Font, size and
            // line height are the same for both.
            val textConfig = when (cardType) {
                CardType.LONG_FORM ->
                    conf(
                        font = taz,
                        textColor = colors.white100,
                        textSize = 13.dp,
                        lineHeight = 16.dp,
                    )

                else ->
                    conf(
                        font = taz,
                        textColor = colors.black100,
                        textSize = 13.dp,
                        lineHeight = 16.dp,
                    )
            }
            PreFormattedText(formattedDate, textConfig)
        } else {
            PreFormattedText.NONE
        }

    /**
     * Forwards every string lookup to the injected Dictionary.
     */
    private fun getString(id: Int): String = dictionary.getString(id)
}
