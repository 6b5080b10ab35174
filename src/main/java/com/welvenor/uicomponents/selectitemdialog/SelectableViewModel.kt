/*
 * Contract for one row: id identifies it on selection, and selected is mutable.
 */
package com.welvenor.uicomponents.selectitemdialog

import android.os.Parcelable

interface SelectableViewModel : Parcelable {
    val id: String
    val text: String
    val disabled: Boolean
    var selected: Boolean
}
