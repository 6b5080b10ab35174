/*
 * Builds the weather card for the feed from a WeatherLocation. The card shows today's forecast
 * until a set hour of the day and tomorrow's after it. map picks the forecast entry first and
 * derives the showForTomorrow flag; every private helper then turns one field into styled
 * PreFormattedText. A missing value becomes a light-grey "&mdash;" placeholder instead of text.
 * mapInBackground wraps the same map call in the delegated background runner. The icon is found by
 * building a drawable name at runtime, and for today's card a twilight calculation at fixed
 * coordinates chooses between the day and night variant.
 */
package com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.pieces

import android.content.Context
import android.content.res.Resources
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.core.utils.ProvideCurrentTime
import com.welvenor.base.core.utils.SunriseCalculator
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.WeatherForecast
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.mappers.cardviewmodels.moleculemappers.DefaultButtonViewModelMapper
import com.welvenor.uicomponents.white100ButtonBackground
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.LabelInfoViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.pieces.PiecesLabelItem
import com.welvenor.uicomponents.cards.buildingblocks.pieces.weathercast.WeatherForecastDetails
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.pieces.WeatherForecastCard
import com.welvenor.uicomponents.interactions.WeatherSelectionInteraction
import javax.inject.Inject
import timber.log.Timber

/**
 * Holds no mutable state: every field is a constant, so map can be called repeatedly and from the
 * background runner. runInBackground comes from the CoroutineRunner delegate built on the injected
 * backgroundContext.
 */
class WeatherForecastViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val formatDate: FormatDate,
    private val currentTime: ProvideCurrentTime,
    private val resource: Resources,
    private val appContext: Context,
    private val buttonViewModelMapper: DefaultButtonViewModelMapper,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * The only coordinates isDay uses, so the day or night icon follows these values and not the
     * WeatherLocation being shown.
     */
    private val croatiaLongitude = 15.2
    private val croatiaLatitude = 45.1

    /**
     * Parts of the drawable name joined in iconFor: prefix, "_", the weather value, "_", then the
     * day or night suffix. A weather value w at night gives "ic_icon_weather_w_n".
     */
    private val iconPrefix = "ic_icon_weather"
    private val daySuffix = "d"
    private val nightSuffix = "n"
    private val resourceDefType = "drawable"
    /**
     * Hour passed to formatDate.isPastTimeOfDay; once that reports true, every tomorrow-dependent
     * choice in map switches over.
     */
    private val hourToSwitchForecast = 16

    /**
     * Suspends the caller and returns exactly what map returns, computed inside runInBackground on
     * the injected background context.
     */
    suspend fun mapInBackground(
        weatherLocation: WeatherLocation
    ): LayoutComponent = runInBackground {
        map(weatherLocation)
    }

    fun map(
        weatherLocation: WeatherLocation
    ): LayoutComponent {
        // This one flag drives several choices: the forecast index, the label text, the
        // description source, the icon's weather field and day/night rule, and the max-temperature
        // style.
        val showForTomorrow = formatDate.isPastTimeOfDay(hourToSwitchForecast)
        // forecastByDay yields null when the list is null or too short. invalid() stands in so the
        // helpers below always get a non-null forecast, and they render its null fields as
        // placeholders.
        val forecast = forecastByDay(showForTomorrow, weatherLocation) ?: WeatherForecast.invalid()

        // Pressure, wind and humidity go through the private Int?.toString extension, so a missing
        // number reaches formatValue as null and not as the text "null". The temperature unit is
        // requested only when currentTemperature is non-null.
        return WeatherForecastCard(
            labelItem = PiecesLabelItem.ViewModel(
                label = labelInfoViewModelFor(showForTomorrow),
                colouredOffsetHeight = 20.dp
            ),
            title = TextRow.ViewModel(
                width = Width.MatchParent(),
                gravity = 17,
                text = PreFormattedText(
                    text = weatherLocation.title,
                    styleConfig = conf(
                        font = tazBlack,
                        textColor = colors.black100,
                        textSize = 37.8f.dp,
                        lineHeight = 39.dp,
                        letterSpacing = 0.69f.dp
                    )
                )
            ),
            updateTime = TextRow.ViewModel(
                width = Width.MatchParent(),
                gravity = 17,
                text = modifiedLabel(forecast)
            ),
            info = WeatherForecastDetails.ViewModel(
                forecastIsForTomorrow = showForTomorrow,
                description = descriptionBy(forecast, showForTomorrow),
                weatherIcon = Image.Local(iconFor(showForTomorrow, forecast)),
                temperatureLabel = formatValueLabel(R.string.feed_screen_weather_forecast_current_temperature_label),
                extremeLabel = formatValueLabel(R.string.feed_screen_weather_forecast_temperature_extremes_label),
                currentTemperature = formatCurrentTemperature(forecast),
                currentTemperatureUnit = currentTemperatureUnit(forecast.currentTemperature != null),
                maxTemperature = formatMaxTemperature(forecast, showForTomorrow),
                minTemperature = formatMinTemperature(forecast),
                rainfallLabel = formatValueLabel(R.string.feed_screen_weather_forecast_rainfall_label),
                rainfall = formatValue(
                    value = forecast.precipitation,
                    unitId = R.string.feed_screen_weather_forecast_rainfall_unit
                ),
                pressureLabel = formatValueLabel(R.string.feed_screen_weather_forecast_air_pressure_label),
                pressure = formatValue(
                    value = forecast.pressure.toString(),
                    unitId = R.string.feed_screen_weather_forecast_air_pressure_unit,
                    divider = " "
                ),
                windDirection = windDirectionAngle(forecast.windDirection),
                windLabel = formatValueLabel(R.string.feed_screen_weather_forecast_wind_label),
                wind = formatValue(
                    value = forecast.wind.toString(),
                    unitId = R.string.feed_screen_weather_forecast_wind_unit,
                    divider = " "
                ),
                humidityLabel = formatValueLabel(R.string.feed_screen_weather_forecast_humidity_label),
                humidity = formatValue(
                    value = forecast.humidity.toString(),
                    unitId = R.string.feed_screen_weather_forecast_rainfall_unit
                )
            ),
            button = buttonViewModelMapper.map(
                text = dictionary.getString(R.string.feed_screen_weather_forecast_city_selection),
                interaction = WeatherSelectionInteraction(),
                width = Width.MatchParent(),
                background = white100ButtonBackground(),
                textColor = colors.userActionBlue
            )
        )
    }

    /**
     * Index 1 is tomorrow and index 0 is today. getOrNull avoids an exception: after the switch
     * hour, a list with one entry gives null here.
     */
    private fun forecastByDay(
        showForTomorrow: Boolean,
        weatherLocation: WeatherLocation
    ) = when {
        showForTomorrow -> weatherLocation.forecasts?.getOrNull(1)
        else -> weatherLocation.forecasts?.getOrNull(0)
    }

    // Keeps a missing value as null instead of the text "null"
    private fun Int?.toString(): String? = this?.toString()

    /**
     * For a null value the text is the literal "&mdash;" in black12. Otherwise the value, the
     * divider and the unit string are joined. Pressure 1012 with divider " " gives "1012 " plus
     * the unit. With the default empty divider the unit follows the value directly.
     */
    private fun formatValue(value: String?, unitId: Int, divider: String = "") = PreFormattedText(
        text = when (value) {
            null -> "&mdash;"
            else -> value + divider + dictionary.getString(unitId)
        },
        styleConfig = conf(
            font = tazBlack,
            textColor = when {
                value != null -> colors.black100
                else -> colors.black12
            },
            textSize = 18.8f.dp,
            lineHeight = 24.dp
        )
    )

    /**
     * Every field label shares this one style; only the dictionary string differs.
     */
    private fun formatValueLabel(labelId: Int) = PreFormattedText(
        text = dictionary.getString(labelId),
        styleConfig = conf(
            font = taz,
            textColor = colors.black100,
            textSize = 15.8f.dp,
            lineHeight = 19.dp
        )
    )

    /**
     * The number and its unit are separate pieces. This one holds only the value, or the grey dash
     * when currentTemperature is null.
     */
    private fun formatCurrentTemperature(forecast: WeatherForecast) = PreFormattedText(
        text = forecast.currentTemperature?.toString()
            ?: "&mdash;",
        styleConfig = conf(
            font = tazBlack,
            textColor = when {
                forecast.currentTemperature == null -> colors.black12
                else -> colors.black100
            },
            textSize = 64.4f.dp,
            lineHeight = 67.dp,
            letterSpacing = 1.18f.dp
        )
    )

    /**
     * Returns empty text when required is false, so no unit appears beside the placeholder dash.
     */
    private fun currentTemperatureUnit(required: Boolean) = PreFormattedText(
        text = if (required) dictionary.getString(R.string.feed_screen_weather_forecast_temperature_unit) else "",
        styleConfig = conf(
            font = tazBlack,
            textColor = colors.black100,
            textSize = 28.2f.dp,
            lineHeight = 30.dp,
            letterSpacing = .52f.dp
        )
    )

    /**
     * The colour depends on presence: black12 for a missing minimum, black100 otherwise. The value
     * piece and any unit piece share the same attributes.
     */
    private fun formatMinTemperature(forecast: WeatherForecast): PreFormattedText {
        val attributes = conf(
            font = taz,
            textColor = when {
                forecast.minTemperature == null -> colors.black12
                else -> colors.black100
            },
            textSize = 18.8f.dp,
            lineHeight = 24.dp
        )
        return PreFormattedText(
            text = forecast.minTemperature?.toString()
                ?: "&mdash;",
            styleConfig = attributes
        ).also {
            // The unit text is passed to plus, with an empty separator, only when a minimum
            // exists. The value returned from also is the PreFormattedText built above.
            if (forecast.minTemperature != null) {
                it.plus(
                    PreFormattedText(
                        text = dictionary.getString(R.string.feed_screen_weather_forecast_temperature_unit),
                        styleConfig = attributes
                    ),
                    ""
                )
            }
        }
    }

    /**
     * When showing tomorrow, the value uses the 28.2 dp style that currentTemperatureUnit also
     * uses. Today's value uses the 18.8 dp style that matches the minimum. The colour rule is the
     * same in both.
     */
    private fun formatMaxTemperature(forecast: WeatherForecast, showForTomorrow: Boolean): PreFormattedText {
        val tomorrowAttributes = conf(
            font = tazBlack,
            textColor = when {
                forecast.maxTemperature == null -> colors.black12
                else -> colors.black100
            },
            textSize = 28.2f.dp,
            lineHeight = 30.dp,
            letterSpacing = .52f.dp
        )
        val todayAttributes = conf(
            font = tazBlack,
            textColor = when {
                forecast.maxTemperature == null -> colors.black12
                else -> colors.black100
            },
            textSize = 18.8f.dp,
            lineHeight = 24.dp
        )
        return PreFormattedText(
            text = forecast.maxTemperature?.toString()
                ?: "&mdash;",
            styleConfig = when {
                showForTomorrow -> tomorrowAttributes
                else -> todayAttributes
            }

        ).also {
            // As with the minimum, the unit goes to plus only for a present maximum, and the unit
            // piece takes the same day-dependent style as the number.
            if (forecast.maxTemperature != null) {
                it.plus(
                    PreFormattedText(
                        text = dictionary.getString(R.string.feed_screen_weather_forecast_temperature_unit),
                        styleConfig = when {
                            showForTomorrow -> tomorrowAttributes
                            else -> todayAttributes
                        }
                    ),
                    ""
                )
            }
        }
    }

    /**
     * Tomorrow reads only allDayText and today reads only currentWeatherText. Today's card with
     * currentWeatherText null therefore shows the no-description string even when allDayText is
     * set.
     */
    private fun descriptionBy(forecast: WeatherForecast?, showForTomorrow: Boolean) = PreFormattedText(
        text = when {
            forecast == null -> dictionary.getString(R.string.feed_screen_weather_forecast_no_description)
            showForTomorrow && forecast.allDayText != null -> forecast.allDayText
            !showForTomorrow && forecast.currentWeatherText != null -> forecast.currentWeatherText
            else -> dictionary.getString(R.string.feed_screen_weather_forecast_no_description)
        },
        styleConfig = conf(
            font = taz,
            textColor = colors.black100,
            textSize = 18.8f.dp,
            lineHeight = 24.dp
        )
    )

    /**
     * The label text follows the flag: the tomorrow string after the switch hour and the today
     * string before it.
     */
    private fun labelInfoViewModelFor(showForTomorrow: Boolean) = LabelInfoViewModel.piecesLabel(
        dictionary.getString(
            when {
                showForTomorrow -> R.string.feed_screen_weather_forecast_tomorrow_label
                else -> R.string.feed_screen_weather_forecast_today_label
            }
        )
    )

    /**
     * The angle grows by 45 per compass step clockwise, with "e" at 0: "s" gives 90 and "n" gives
     * 270. Matching is exact and lower-case, so "N", null or any other text gives -1.
     */
    private fun windDirectionAngle(direction: String?) = when (direction) {
        "n" -> 270.0f
        "ne" -> 315.0f
        "e" -> 0.0f
        "se" -> 45.0f
        "s" -> 90.0f
        "sw" -> 135.0f
        "w" -> 180.0f
        "nw" -> 225.0f
        else -> -1.0f
    }

    private fun iconFor(showForTomorrow: Boolean, forecast: WeatherForecast): Int {
        // A tomorrow card always uses the day variant. Only today's card runs the twilight check.
        val showDay = if (showForTomorrow) true else isDay()
        val weather = if (showForTomorrow) forecast.allDay else forecast.currentWeather
        // A null weather value is inserted as the text "null" in the name, because the string
        // template does not skip it.
        val elementName = "$iconPrefix${"_" + weather}_${if (showDay) daySuffix else nightSuffix}"
        // getIdentifier returns 0 when no resource has that name. takeIf turns 0 into null, which
        // logs the name and falls back to the no-data drawable.
        return resource.getIdentifier(elementName, resourceDefType, appContext.packageName)
            .takeIf { it != 0 }
            ?: run {
                Timber.d("Invalid weather resource: $elementName")
                R.drawable.ic_icon_weather_no_data
            }
    }

    /**
     * calculateTwilight must run before state is read, because state and DAY are members of
     * SunriseCalculator inside run. The result is true only when state equals DAY after
     * calculating for the current time at the fixed coordinates.
     */
    private fun isDay() = SunriseCalculator.run {
        calculateTwilight(
            currentTime.invoke(),
            croatiaLatitude,
            croatiaLongitude
        )
        DAY == state
    }

    /**
     * With no modified time the row gets PreFormattedText.NONE. Otherwise the text is the prefix,
     * a space, the formatted time and then the time-unit string with no space before it.
     */
    private fun modifiedLabel(forecast: WeatherForecast?) = when {
        forecast?.modified == null -> PreFormattedText.NONE
        else -> PreFormattedText(
            text = "${dictionary.getString(R.string.feed_screen_weather_forecast_last_modified_prefix)} ${formatDate.toTime(
                forecast.modified
            )}${dictionary.getString(R.string.feed_screen_weather_forecast_time_unit)}",
            styleConfig = conf(
                font = labGrotesque,
                textStyle = 1,
                textColor = colors.black52,
                textSize = 13.dp,
                lineHeight = 16.dp
            )
        )
    }
}
