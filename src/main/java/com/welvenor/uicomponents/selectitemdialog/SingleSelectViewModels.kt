/*
 * Holds the items, title, optional cancel item and night-mode flag passed to the selection dialog,
 * and writes them to a Parcel and reads them back field by field in the same order.
 */
package com.welvenor.uicomponents.selectitemdialog

import android.os.Parcel
import android.os.Parcelable

/*
only one element in the list can be selected
 */
data class SingleSelectViewModels<out T : Parcelable>(
    val list: List<T> = listOf(),
    val title: String = "",
    val closeButtonResource: Int? = null,
    val cancelItem: SelectableViewModel? = null,
    val nightMode: Boolean = true
) : Parcelable {

    /**
     * Fields must be read in exactly the order writeToParcel writes them; a null title comes back
     * as an empty string.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<T>().apply { parcel.readList(this, SingleSelectViewModels::class.java.classLoader) },
        parcel.readString() ?: "",
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readParcelable(SelectableViewModel::class.java.classLoader),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(list)
        parcel.writeString(title)
        // writeValue, unlike writeInt, can carry a null resource id.
        parcel.writeValue(closeButtonResource)
        parcel.writeParcelable(cancelItem, flags)
        parcel.writeByte(if (nightMode) 1 else 0)
    }

    override fun describeContents(): Int = 0

    /**
     * Returns the first selected item, or null; elements that are not SelectableViewModel never
     * count.
     */
    fun findSelected() =
        list.firstOrNull {
            when (it) {
                is SelectableViewModel -> it.selected
                else -> false
            }
        }

    companion object CREATOR : Parcelable.Creator<SingleSelectViewModels<out Parcelable>> {
        override fun createFromParcel(parcel: Parcel): SingleSelectViewModels<Parcelable> {
            return SingleSelectViewModels(parcel)
        }

        override fun newArray(size: Int): Array<SingleSelectViewModels<out Parcelable>?> {
            return arrayOfNulls(size)
        }
    }
}
