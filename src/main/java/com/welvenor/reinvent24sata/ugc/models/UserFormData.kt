/*
 * Holds the submitter's name, email and phone, with hand-written Parcelable code so it can travel
 * in Android bundles and saved state.
 */
package com.welvenor.reinvent24sata.ugc.models

import android.os.Parcel
import android.os.Parcelable

data class UserFormData(
    val name: String,
    val email: String,
    val phone: String,
) : Parcelable {
  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(name)
    out.writeString(email)
    out.writeString(phone)
  }

  /**
   * Reads must follow the write order name, email, phone, and a null string read back throws.
   */
  companion object CREATOR : Parcelable.Creator<UserFormData> {
    override fun createFromParcel(parcel: Parcel): UserFormData {
      return UserFormData(
          name = parcel.readString()!!,
          email = parcel.readString()!!,
          phone = parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<UserFormData?> = arrayOfNulls(size)
  }
}
