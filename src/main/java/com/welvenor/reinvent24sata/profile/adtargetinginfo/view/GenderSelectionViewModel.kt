package com.welvenor.reinvent24sata.profile.adtargetinginfo.view

import android.os.Parcelable
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel
import kotlinx.parcelize.Parcelize

/**
 * One gender option of the selection dialog: the label is shown, the value identifies it.
 */
@Parcelize
data class GenderSelectionViewModel(
    val title: String,
    val value: String,
    val isExpanded: Boolean,
    val isEnabled: Boolean,
    override var selected: Boolean = false,
) : SelectableViewModel, Parcelable {
    override val id: String get() = value
    override val text: String get() = title
    override val disabled: Boolean get() = false
}
