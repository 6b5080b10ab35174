/*
 * Holds one selectable report option for a comment, tied to that comment and its parent, and makes
 * it Parcelable so it can be passed between Android components. writeToParcel writes the seven
 * fields in constructor order and Creator reads them back in that same order, so the two must
 * change together.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable

import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

data class ReportCommentViewModel(override val id: String,
                                  override val text: String,
                                  override val disabled: Boolean,
                                  override var selected: Boolean,
                                  val commentId: String,
                                  val parentId: String,
                                  val parentUrl: String? = null) : SelectableViewModel, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(text)
            // Booleans are written as the ints 1 and 0, and reading treats any nonzero int as
            // true.
            writeInt(if (disabled) 1 else 0)
            writeInt(if (selected) 1 else 0)
            writeString(commentId)
            writeString(parentId)
            // parentUrl is the only field that can come back null, because the other reads use !!
            // and throw if the Parcel holds null there.
            writeString(parentUrl)
        }
    }

    class Creator : Parcelable.Creator<ReportCommentViewModel> {
        override fun createFromParcel(parcel: Parcel): ReportCommentViewModel = ReportCommentViewModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
        )

        override fun newArray(size: Int): Array<ReportCommentViewModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCommentViewModel> = Creator()
    }
}
