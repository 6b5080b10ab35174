/*
 * Describes the actions a notifications dialog can report back, as Parcelable values that can be
 * written into a Parcel and read back. Each of the three id-carrying classes writes its single
 * String field and rebuilds itself from readString in its CREATOR, so the write and read steps
 * must stay in the same order. MarkAllAsRead is a singleton object: it writes a placeholder int,
 * and its CREATOR reads that int back and returns the same instance. The @JvmField CREATOR fields
 * are what Android's Parcelable mechanism looks up by name on each class.
 */
package com.welvenor.reinvent24sata.notifications

import android.os.Parcel
import android.os.Parcelable

sealed class DialogInteraction : Parcelable {
  class BlockUser(val userId: String) : DialogInteraction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(userId)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<BlockUser> {
        // Mirrors writeToParcel: one string is written and one string is read.
        override fun createFromParcel(parcel: Parcel) = BlockUser(parcel.readString())

        override fun newArray(size: Int): Array<BlockUser?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  class UnsubscribeFromKeyword(val keywordId: String) : DialogInteraction() {
    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(keywordId)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<UnsubscribeFromKeyword> {
        override fun createFromParcel(parcel: Parcel) =
          UnsubscribeFromKeyword(parcel.readString())

        override fun newArray(size: Int): Array<UnsubscribeFromKeyword?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  class UnsubscribeFromThread(val rootCommentId: String) : DialogInteraction() {
    override fun describeContents() = 0

    override fun writeToParcel(
      parcel: Parcel,
      flags: Int
    ) {
      parcel.writeString(rootCommentId)
    }

    companion object {
      @JvmField
      val CREATOR = object : Parcelable.Creator<UnsubscribeFromThread> {
        override fun createFromParcel(parcel: Parcel) =
          UnsubscribeFromThread(parcel.readString())

        override fun newArray(size: Int): Array<UnsubscribeFromThread?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  object MarkAllAsRead : DialogInteraction() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The value 1 carries no data. createFromParcel reads and discards it so the parcel position
      // stays in step.
      parcel.writeInt(1)
    }

    @JvmField val CREATOR = object : Parcelable.Creator<MarkAllAsRead> {
      // Returns the singleton rather than a new instance, so identity checks against MarkAllAsRead
      // still hold after unparcelling.
      override fun createFromParcel(parcel: Parcel) = MarkAllAsRead.apply {
        parcel.readInt()
      }

      override fun newArray(size: Int): Array<MarkAllAsRead?> {
        return arrayOfNulls(size)
      }
    }
  }
}
