/*
 * Holds a dialog option for deleting a comment. It adds the comment id, the parent id and the
 * parent's URL to the fields a select-item dialog needs. As a Parcelable, writeToParcel and
 * CREATOR handle all seven fields in one fixed order, with the booleans stored as 1 or 0 ints.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

data class DeleteCommentViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean,
    val commentId: String,
    val parentId: String,
    val parentUrl: String
) : SelectableViewModel, Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(text)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        // The comment-specific fields follow the four selectable fields, and createFromParcel
        // reads them at the same positions.
        parcel.writeString(commentId)
        parcel.writeString(parentId)
        parcel.writeString(parentUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteCommentViewModel> = object : Parcelable.Creator<DeleteCommentViewModel> {
            // Every string is read with !!, so all five string slots must hold non-null values,
            // which the non-null constructor types ensure on write.
            override fun createFromParcel(parcel: Parcel) =
                DeleteCommentViewModel(
                    id = parcel.readString()!!,
                    text = parcel.readString()!!,
                    disabled = parcel.readInt() != 0,
                    selected = parcel.readInt() != 0,
                    commentId = parcel.readString()!!,
                    parentId = parcel.readString()!!,
                    parentUrl = parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<DeleteCommentViewModel>(size)

        }
    }
}
