/*
 * A parcelable selectable item that carries the keyword's id, name and slug beside the generic id
 * and text the dialog uses, with only selected mutable.
 */
package com.welvenor.reinvent24sata.feed.view.models

import android.os.Parcelable

import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordSelectionViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean,
    val keywordId: String,
    val keywordName: String,
    val keywordSlug: String
) : Parcelable, SelectableViewModel
