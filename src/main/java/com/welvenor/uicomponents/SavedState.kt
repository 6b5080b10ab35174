package com.welvenor.uicomponents

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState(
    superState: Parcelable?,
    val text: String?,
) : View.BaseSavedState(superState) {
    override fun writeToParcel(destination: Parcel, flags: Int) {
        super.writeToParcel(destination, flags)
        // Written after the superclass state, so it must be read back in that same order.
        destination.writeString(text)
    }
}
