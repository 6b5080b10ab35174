/*
 * Wraps a user id and name as a Spyglass mention and makes it Parcelable. The id is kept as a
 * String but given to the library as an Int, and every display mode shows the name with a leading
 * @.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable

import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode

data class UserProfileMentionable(val id: String, val name: String) : Mentionable {

    /**
     * Integer.parseInt throws NumberFormatException unless id is a decimal int; "42" gives 42.
     */
    override fun getSuggestibleId(): Int = Integer.parseInt(id)

    override fun getSuggestiblePrimaryText(): String = name

    override fun getDeleteStyle(): MentionDeleteStyle = MentionDeleteStyle.FULL_DELETE

    override fun getTextForDisplayMode(mode: MentionDisplayMode?): String = "@$name"

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
        }
    }

    class Creator : Parcelable.Creator<UserProfileMentionable> {

        override fun createFromParcel(parcel: Parcel): UserProfileMentionable = UserProfileMentionable(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<UserProfileMentionable?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserProfileMentionable> = Creator()
    }

}
