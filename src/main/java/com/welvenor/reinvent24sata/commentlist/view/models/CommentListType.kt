/*
 * Describes what kind of parent a comment list belongs to (an article, a reply thread under a
 * comment, or a piece) and carries its id, optional link and a fixed ParentType. The class is
 * sealed, so the three nested data classes are its only direct subtypes, and each is Parcelable
 * with its own CREATOR. Each writeToParcel writes fields in exactly the order its createFromParcel
 * reads them, so adding or reordering a field means changing both.
 */
package com.welvenor.reinvent24sata.commentlist.view.models

import android.os.Parcel
import android.os.Parcelable
import com.welvenor.android.common.utils.models.Date
import com.welvenor.uicomponents.cards.ParentType

sealed class CommentListType : Parcelable {
    abstract val parentId: String
    abstract val parentLink: String?
    abstract val parentType: ParentType

    /**
     * Only parentLink lacks a default, so an Article can be built from a link alone;
     * subsectionSlug, publishDate and parentLink are the nullable fields.
     */
    internal data class Article(override val parentId: String = "",
                                val articleTitle: String = "",
                                val sectionSlug: String = "",
                                val subsectionSlug: String? = null,
                                val author: String = "",
                                val publishDate: Date? = null,
                                override val parentLink: String?
    ) : CommentListType() {
        /**
         * Fixed per subtype rather than passed in, so an Article always reports ARTICLE; declared
         * in the body, it takes no part in equals, hashCode or copy.
         */
        override val parentType: ParentType = ParentType.ARTICLE

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(parentId)
            parcel.writeString(articleTitle)
            parcel.writeString(sectionSlug)
            parcel.writeString(subsectionSlug)
            parcel.writeString(author)
            // publishDate goes in as a nested Parcelable, and the reader passes Article's class
            // loader to rebuild it.
            parcel.writeParcelable(publishDate, flags)
            parcel.writeString(parentLink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Article> = object : Parcelable.Creator<Article> {
                // The non-null fields use !!, so a null in one of those slots throws on read.
                override fun createFromParcel(parcel: Parcel) =
                    Article(
                        parentId = parcel.readString()!!,
                        articleTitle = parcel.readString()!!,
                        sectionSlug = parcel.readString()!!,
                        subsectionSlug = parcel.readString(),
                        author = parcel.readString()!!,
                        publishDate = parcel.readParcelable(Article::class.java.classLoader),
                        parentLink = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<Article>(size)

            }
        }
    }

    internal data class CommentReply(override val parentId: String,
                                     val focusedCommentId: String?,
                                     override val parentLink: String? = null
    ) : CommentListType() {
        override val parentType: ParentType = ParentType.COMMENT_REPLY

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(parentId)
            // The nullable focusedCommentId is written as is, and readString gives back null for
            // it.
            parcel.writeString(focusedCommentId)
            parcel.writeString(parentLink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommentReply> = object : Parcelable.Creator<CommentReply> {
                override fun createFromParcel(parcel: Parcel) =
                    CommentReply(
                        parentId = parcel.readString()!!,
                        focusedCommentId = parcel.readString(),
                        parentLink = parcel.readString()
                    )

                override fun newArray(size: Int) = arrayOfNulls<CommentReply>(size)

            }
        }
    }

    internal data class PieceCommentType(override val parentId: String,
                                         override val parentLink: String? = null
    ) : CommentListType() {
        override val parentType: ParentType = ParentType.PIECE

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(parentId)
            parcel.writeString(parentLink)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PieceCommentType> = object : Parcelable.Creator<PieceCommentType> {
                // Reads by position: the first string becomes parentId and the second parentLink,
                // matching writeToParcel.
                override fun createFromParcel(parcel: Parcel) = PieceCommentType(parcel.readString()!!, parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<PieceCommentType>(size)

            }
        }
    }
}
