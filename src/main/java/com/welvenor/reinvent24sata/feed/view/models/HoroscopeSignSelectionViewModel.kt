/*
 * A parcelable selectable item for horoscope signs, in which only selected is mutable, so changing
 * it alters this instance while id, text and disabled stay fixed.
 */
package com.welvenor.reinvent24sata.feed.view.models

import android.os.Parcelable

import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class HoroscopeSignSelectionViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean
) : Parcelable, SelectableViewModel
