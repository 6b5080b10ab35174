/*
 * Turns a HoroscopeSign into the feed's horoscope card. map builds the label, a title with the
 * sign's date range from formatDate, the horoscope text, three ratings and a button.
 * mapInBackground runs the same map through runInBackground, which the class gets by delegating
 * CoroutineRunner to a BackgroundRunner built on the injected backgroundContext. The button
 * carries HoroscopeSelectionInteraction while the card itself carries OpenHoroscopeInteraction, so
 * a tap on the button and a tap elsewhere on the card lead to different actions.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope.HoroscopeRating
import com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope.HoroscopeTitle
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.HoroscopeCard
import com.welvenor.uicomponents.interactions.HoroscopeSelectionInteraction
import com.welvenor.uicomponents.interactions.OpenHoroscopeInteraction
import com.welvenor.uicomponents.white100ButtonBackground
import javax.inject.Inject

/**
 * The horoscope block of the feed for the selected sign: its text, the three ratings, a button
 * that changes the sign, and a tap on the card that opens the whole horoscope.
 */
class HoroscopeViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val formatDate: FormatDate,
    private val buttonViewModelMapper: DefaultButtonViewModelMapper,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Suspends, so it can only be called from a coroutine; the card is built exactly as map builds
     * it.
     */
    suspend fun mapInBackground(horoscope: HoroscopeSign): HoroscopeCard = runInBackground {
        map(horoscope)
    }

    /**
     * The date line comes from formatDate.monthDayPeriod over the sign's startDate and endDate.
     * The title and description use the sign's own strings as they are, without dictionary lookup;
     * only the label, rating titles and button text are translated.
     */
    fun map(zodiacSign: HoroscopeSign): HoroscopeCard = HoroscopeCard(
        piecesLabel = PiecesLabelItem.ViewModel(
            LabelInfoViewModel.piecesLabel(dictionary.getString(R.string.feed_screen_horoscope_label)),
            20.dp
        ),
        horoscopeTitle = HoroscopeTitle.ViewModel(
            title = PreFormattedText(zodiacSign.title, tazBlack.conf(colors.black100, 30.dp, 32.dp)),
            date = PreFormattedText(
                formatDate.monthDayPeriod(zodiacSign.startDate, zodiacSign.endDate),
                labGrotesque.conf(colors.black100, 14.dp, 18.dp)
            ),
            icon = Image.Local(R.drawable.ic_zodiac_star_opaque)
        ),
        description = TextRow.ViewModel(
            text = PreFormattedText(zodiacSign.horoscope.text, taz.conf(colors.black100, 18.8f.dp, 24.dp))
        ),
        rating = with(zodiacSign.horoscope.ratings) {
            // The Triple order is fixed as love, business, health, and the rating view model
            // receives them in that order.
            HoroscopeRating.ViewModel(
                Triple(
                    rating(R.string.feed_screen_horoscope_love, love),
                    rating(R.string.feed_screen_horoscope_business, business),
                    rating(R.string.feed_screen_horoscope_health, health)
                )
            )
        },
        button = buttonViewModelMapper.map(
            dictionary.getString(R.string.feed_screen_horoscope_button),
            HoroscopeSelectionInteraction(),
            background = white100ButtonBackground(),
            textColor = colors.userActionBlue
        ),
        layoutInteraction = OpenHoroscopeInteraction()
    )

    /**
     * A missing grade becomes 0, so the card always has three ratings. For example, love 4,
     * business null and health 2 give grades 4, 0 and 2.
     */
    private fun rating(titleId: Int, grade: Int?) = HoroscopeRating.Rating(
        PreFormattedText(dictionary.getString(titleId), labGrotesque.conf(colors.black100, 12.dp, 16.dp)),
        grade ?: 0
    )
}
