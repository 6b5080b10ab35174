/*
 * Describes a selectable keyword option for a selection dialog, pairing the keyword's id, name and
 * slug with one of two actions; @Parcelize generates its Parcelable implementation.
 */
package com.welvenor.reinvent24sata.articledetails.view.models

import android.os.Parcelable
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class KeywordDialogOptionViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean,
    val keywordId: String,
    val keywordName: String,
    val keywordSlug: String,
    val action: Action
) : SelectableViewModel, Parcelable {
    enum class Action {
        OPEN_KEYWORD_ARTICLES, UNSUBSCRIBE
    }
}
