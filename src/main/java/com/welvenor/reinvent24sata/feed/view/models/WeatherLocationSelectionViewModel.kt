/*
 * Wraps a weather location as a selectable dialog item and writes it to and reads it from a
 * Parcel. writeToParcel and the nested Creator must agree on field order.
 */
package com.welvenor.reinvent24sata.feed.view.models

import android.os.Parcel
import android.os.Parcelable
import com.welvenor.uicomponents.selectitemdialog.SelectableViewModel

data class WeatherLocationSelectionViewModel(
    override val id: String,
    override val text: String,
    override val disabled: Boolean,
    override var selected: Boolean,
    val locationId: String,
    val locationSlug: String,
    val locationName: String
) : SelectableViewModel, Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Booleans go out as 1 or 0, and Creator reads the same seven values back in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(text)
        out.writeInt(if (disabled) 1 else 0)
        out.writeInt(if (selected) 1 else 0)
        out.writeString(locationId)
        out.writeString(locationSlug)
        out.writeString(locationName)
    }

    class Creator : Parcelable.Creator<WeatherLocationSelectionViewModel> {
        /**
         * Each readString is forced non-null, so a parcel holding a null string throws instead of
         * building an item.
         */
        override fun createFromParcel(parcel: Parcel) = WeatherLocationSelectionViewModel(
            id = parcel.readString()!!,
            text = parcel.readString()!!,
            disabled = parcel.readInt() != 0,
            selected = parcel.readInt() != 0,
            locationId = parcel.readString()!!,
            locationSlug = parcel.readString()!!,
            locationName = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<WeatherLocationSelectionViewModel?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WeatherLocationSelectionViewModel> = Creator()
    }
}
