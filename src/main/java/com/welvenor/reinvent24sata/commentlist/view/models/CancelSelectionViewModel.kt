/*
 * Holds one selectable option for a select-item dialog and lets it be written to and rebuilt from
 * an Android Parcel. writeToParcel writes the four fields in a fixed order and CREATOR reads them
 * back in that same order, so the two must change together.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

data class CancelSelectionViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean
) : SelectableViewModel, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        // Booleans are stored as ints, 1 for true and 0 for false; the reader treats any non-zero
        // value as true.
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelSelectionViewModel> = object : Parcelable.Creator<CancelSelectionViewModel> {
            override fun createFromParcel(parcel: Parcel) =
                CancelSelectionViewModel(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    disabled = parcel.readInt() != 0,
                    selected = parcel.readInt() != 0
                )

            override fun newArray(size: Int) = arrayOfNulls<CancelSelectionViewModel>(size)
        }
    }
}
