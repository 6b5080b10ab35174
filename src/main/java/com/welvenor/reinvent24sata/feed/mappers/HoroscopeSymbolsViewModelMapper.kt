/*
 * Turns horoscope signs into the view models of a single-choice dialog: one row per sign plus a
 * cancel row from the factory, under a translated title with a close icon.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commonfeatures.mappers.CancelSelectionViewModelFactory
import com.welvenor.reinvent24sata.feed.entities.HoroscopeSign
import com.welvenor.reinvent24sata.feed.view.models.HoroscopeSignSelectionViewModel
import com.welvenor.uicomponents.selectitemdialog.SingleSelectViewModels
import javax.inject.Inject

class HoroscopeSymbolsViewModelMapper @Inject constructor(
    private val cancelItemFactory: CancelSelectionViewModelFactory,
    private val dictionary: Dictionary
) {
    /**
     * Rows are keyed by slug, and none starts checked. The sign that HoroscopeSignMapper already
     * marked as selected is disabled instead of checked.
     */
    fun map(signs: List<HoroscopeSign>) =
        SingleSelectViewModels(
            list = signs.map { sign ->
                HoroscopeSignSelectionViewModel(
                    id = sign.slug,
                    text = sign.title,
                    selected = false,
                    disabled = sign.selected
                )
            },
            title = dictionary.getString(R.string.horoscope_symbol_selection_title),
            closeButtonResource = R.drawable.ic_close,
            cancelItem = cancelItemFactory.create()
        )
}
