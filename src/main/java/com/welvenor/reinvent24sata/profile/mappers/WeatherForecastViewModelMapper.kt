/*
 * Builds the profile screen's weather forecast card for a user from two parts: a centered title
 * row and a single-line city field holding the user's saved weather location. Every visible string
 * is looked up through the injected Dictionary on each call. The field is put in a preview state
 * carrying a WeatherSelectionInteraction and a down-chevron icon rather than plain editable text.
 * Nothing is cached, so each map call reflects the user passed in.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.view.Gravity
import com.welvenor.android.common.utils.getDp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.AppInputField.InteractionState
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.WeatherSelectionInteraction
import com.welvenor.uicomponents.profile.WeatherForecastInfoCard
import javax.inject.Inject

class WeatherForecastViewModelMapper @Inject constructor(
    private val dictionary: Dictionary
) {
    fun map(user: User): WeatherForecastInfoCard {
        // The title's size and spacing values pass through getDp before reaching conf, and its
        // text is read from Dictionary when map runs.
        val title = TextRow.ViewModel(
            gravity = Gravity.CENTER,
            text = PreFormattedText(
                text = getString(R.string.profile_screen_weather_forecast_title),
                conf(tazBlack, colors.black100, getDp(18), getDp(19), 0.33f.getDp())
            )
        )
        // The city label is only the hint, while the field's value is the title of the user's
        // current weatherLocation.
        val weatherPicker = AppInputField.ViewModel(
            hint = getString(R.string.profile_screen_weather_forecast_city_label),
            singleLine = true,
            text = user.weatherLocation.title,
            interactionState = InteractionState.Preview(
                interaction = WeatherSelectionInteraction(),
                interactionIconResource = R.drawable.ic_chevron_down
            )
        )

        return WeatherForecastInfoCard(
            title = title,
            selectCityButton = weatherPicker
        )
    }

    /**
     * All text goes through Dictionary instead of reading Android resources directly.
     */
    private fun getString(id: Int): String = dictionary.getString(id)
}
