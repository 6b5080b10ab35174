/*
 * Holds one option of the live-event sort dialog, pairing its text with the sort type it applies;
 * @Parcelize makes it Parcelable, and its selected flag is mutable.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import android.os.Parcelable
import com.welvenor.uicomponents.cards.buildingblocks.LiveEventSort
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class SortLiveEventViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean,
    val type: LiveEventSort.LiveEventSortType,
) : SelectableViewModel, Parcelable
