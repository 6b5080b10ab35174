/*
 * Holds one selectable comment sort option together with its SortCommentType, and makes it
 * Parcelable so it can cross Android components. Fields are written and read in a fixed order: id,
 * text, disabled, selected, type.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable

import com.welvenor.reinvent24sata.commentlist.mappers.viewmodelmappers.SortCommentType
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

data class SortCommentViewModel(override val id: String,
                                override val text: String,
                                override val disabled: Boolean,
                                override var selected: Boolean,
                                val type: SortCommentType) : SelectableViewModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(text)
            writeInt(if (disabled) 1 else 0)
            writeInt(if (selected) 1 else 0)
            // The enum is stored by its name, and Creator rebuilds it with valueOf, so renaming a
            // constant makes Parcels written under the old name throw IllegalArgumentException
            // when read.
            writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<SortCommentViewModel> {
        /**
         * Reads must keep writeToParcel's order exactly; each int read is true when it is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): SortCommentViewModel = SortCommentViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                SortCommentType.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<SortCommentViewModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SortCommentViewModel> = Creator()
    }
}
