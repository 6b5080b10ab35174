/*
 * Holds a view's saved state plus one nullable text string so it can travel through a Parcel.
 * writeToParcel writes the superclass state first and then the text. CREATOR builds instances from
 * a parcel and passes a null class loader when none is given.
 */
package com.welvenor.uicomponents

import android.os.Parcel
import android.os.Parcelable
import android.view.View

internal class SavedState : View.BaseSavedState {
    val text: String?

    constructor(superState: Parcelable?, text: String?) : super(superState) {
        this.text = text
    }

    /**
     * Reads back what writeToParcel wrote: the superclass state first, then the text.
     */
    constructor(source: Parcel, loader: ClassLoader?) : super(source, loader) {
        text = source.readString()
    }

    override fun writeToParcel(destination: Parcel, flags: Int) {
        super.writeToParcel(destination, flags)
        destination.writeString(text)
    }

    /**
     * newArray only allocates an empty array of nulls for the framework to fill.
     */
    companion object CREATOR : Parcelable.ClassLoaderCreator<SavedState> {
        override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState = SavedState(source, loader)

        override fun createFromParcel(source: Parcel): SavedState = SavedState(source, null)

        override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
    }
}
