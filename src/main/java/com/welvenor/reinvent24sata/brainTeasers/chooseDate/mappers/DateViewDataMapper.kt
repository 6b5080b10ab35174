/*
 * Turns calendar dates into the two-line rows of the date list: a formatted date and a short
 * weekday name. The date text comes from FormatDate.toDate. The weekday comes from shortDayOfWeek
 * in the injected preferred locale. Each is wrapped with its own style, and the list overload maps
 * item by item.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers

import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.DateViewData
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

class DateViewDataMapper @Inject constructor(
    private val formatDate: FormatDate,
    @Named("preferableLocale") private val preferableLocale: Locale
) {
    /**
     * The first text is the date in the taz font. The second is the weekday, smaller and in a
     * lighter colour. The adapter reads them back as dateText and dayText, in that order.
     */
    fun map(date: Date): DateViewData {
        return DateViewData(
            PreFormattedText(
                formatDate.toDate(date),
                conf(
                    font = taz,
                    textColor = colors.black64,
                    textSize = 16.getDp(),
                    lineHeight = 16.getDp(),
                    textStyle = 1
                )
            ),
            PreFormattedText(
                formatDate.shortDayOfWeek(date, preferableLocale),
                conf(
                    font = labGrotesque,
                    textColor = colors.black52,
                    textSize = 12.getDp(),
                    lineHeight = 12.getDp()
                )
            )
        )
    }

    /**
     * Keeps order and size; an empty list yields an empty list.
     */
    fun map(dates: List<Date>) = dates.map { map(it) }
}
