/*
 * Builds the single-choice dialog model for weather locations. Each entity becomes one selection
 * row, and the rows are packaged with a localized title, a close icon and the factory's cancel
 * item. mapInBackground produces the same result as map but runs it through runInBackground. That
 * function comes from the CoroutineRunner delegate built on the injected BackgroundContext.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.reinvent24sata.feed.entities.WeatherLocation
import com.welvenor.reinvent24sata.feed.view.models.WeatherLocationSelectionViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class WeatherLocationsViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelItemFactory: CancelSelectionViewModelFactory,
    backgroundContext: BackgroundContext
) : CoroutineRunner by BackgroundRunner(backgroundContext) {

    /**
     * Suspends until the background runner returns; the result matches a direct map call with the
     * same list.
     */
    suspend fun mapInBackground(locations: List<WeatherLocation>): SingleSelectViewModels<WeatherLocationSelectionViewModel> {
        return runInBackground {
            map(locations)
        }
    }

    fun map(symbols: List<WeatherLocation>): SingleSelectViewModels<WeatherLocationSelectionViewModel> {
        // The slug serves as both row id and locationSlug, and the title as both text and
        // locationName. No row is disabled, and selected is copied from the entity, so
        // preselection follows WeatherLocationMapper. An empty input still yields a dialog with a
        // title and a cancel item.
        val selectables = symbols.map {
            WeatherLocationSelectionViewModel(
                id = it.slug,
                text = it.title,
                disabled = false,
                locationName = it.title,
                locationSlug = it.slug,
                selected = it.selected,
                locationId = it.id
            )
        }

        val selectionTitle = dictionary.getString(R.string.weather_location_selection_title)

        return SingleSelectViewModels(
            list = selectables,
            title = selectionTitle,
            closeButtonResource = R.drawable.ic_close,
            cancelItem = cancelItemFactory.create()
        )
    }
}
