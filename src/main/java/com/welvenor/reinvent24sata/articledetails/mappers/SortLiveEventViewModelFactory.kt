/*
 * Builds the live-event sort dialog, with one option per sort type, each titled through
 * titleByType, the current type pre-selected, a cancel item and a localized title.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class SortLiveEventViewModelFactory @Inject constructor(
    private val dictionary: Dictionary,
    private val cancelItemFactory: CancelSelectionViewModelFactory,
) {
    /**
     * Because titleByType's when covers both types exhaustively, this list holds every sort type,
     * and exactly one option is selected: the one equal to currentSortType.
     */
    fun createSelection(currentSortType: LiveEventSort.LiveEventSortType): SingleSelectViewModels<SortLiveEventViewModel> {
        val viewModels = listOf(
            createSortViewModel(currentSortType, LiveEventSort.LiveEventSortType.ASCENDING),
            createSortViewModel(currentSortType, LiveEventSort.LiveEventSortType.DESCENDING),
        )
        return SingleSelectViewModels(
            list = viewModels,
            cancelItem = cancelItemFactory.create(),
            title = dictionary.getString(R.string.article_details_sort_live_event_dialog_title),
        )
    }

    /**
     * The id is the same localized title as the text, so the two options have distinct ids only
     * while their translations differ.
     */
    private fun createSortViewModel(
        currentSortType: LiveEventSort.LiveEventSortType,
        type: LiveEventSort.LiveEventSortType,
    ) = SortLiveEventViewModel(
        id = titleByType(type),
        text = titleByType(type),
        selected = currentSortType == type,
        type = type,
        disabled = false,
    )

    /**
     * ASCENDING is labelled with the from-newest string and DESCENDING with the from-oldest one; a
     * new sort type stops this when from compiling until it gets a branch.
     */
    fun titleByType(type: LiveEventSort.LiveEventSortType): String =
        when (type) {
            LiveEventSort.LiveEventSortType.ASCENDING ->
                dictionary.getString(R.string.article_details_screen_live_events_sort_from_newest)
            LiveEventSort.LiveEventSortType.DESCENDING ->
                dictionary.getString(R.string.article_details_screen_live_events_sort_from_oldest)
        }
}
