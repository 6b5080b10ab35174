/*
 * Holds the choose-date screen's state in two LiveData values: fixed texts mapped from a game
 * type, and a list of date rows mapped from domain dates. showDates replaces the list, while
 * onMoreDatesLoaded, called through the ShowMoreLandingPageDates presenter interface, adds to it.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvenor.android.common.utils.models.Date
import com.welvenor.reinvent24sata.brainTeasers.GameType
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.ChooseDateTextsViewDataMapper
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.mappers.DateViewDataMapper
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.ChooseDateTextsViewData
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.models.DateViewData
import com.welvenor.reinvent24sata.brainTeasers.usecase.ShowMoreLandingPageDates
import javax.inject.Inject

class ChooseDateViewModel @Inject constructor(
    private val chooseDateTextsViewDataMapper: ChooseDateTextsViewDataMapper,
    private val dateViewDataMapper: DateViewDataMapper
) :
    ViewModel(),
    ShowMoreLandingPageDates.Presenter {

    /**
     * postValue lets these be set from any thread, and observers receive each value on the main
     * thread.
     */
    val staticTexts = MutableLiveData<ChooseDateTextsViewData>()
    val dates = MutableLiveData<List<DateViewData>>()

    fun showStaticTexts(gameType: GameType) {
        staticTexts.postValue(chooseDateTextsViewDataMapper.map(gameType))
    }

    /**
     * Replaces the whole list, so dates appended earlier by onMoreDatesLoaded are dropped.
     */
    fun showDates(dates: List<Date>) {
        this.dates.postValue(dateViewDataMapper.map(dates))
    }

    override fun onMoreDatesLoaded(dates: List<Date>) {
        // Appended to the current value, so the value always holds every date shown, and a new
        // view gets them all.
        this.dates.postValue(this.dates.value.orEmpty() + dateViewDataMapper.map(dates))
    }
}
