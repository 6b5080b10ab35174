package com.welvenor.reinvent24sata.notifications.entities

import com.welvenor.android.common.utils.models.Date

data class Notification(
    val id: String,
    val type: Type,
    val status: Status,
    val photoUrl: String,
    val avatarInfo: AvatarInfo,
    val title: String,
    val content: String,
    val timestamp: Date,
    val card: String,
    val url: String?,
    val subscribedToComment: Boolean,
    val commentUserId: String?
) {
    /**
     * Sealed, so a when over Type must handle every subtype listed here.
     */
    sealed class Type {
        class Reply(
            val rootCommentId: String?,
            val replyCommentId: String?
        ) : Type()

        /**
         * Only Mention is a data class; the other subtypes compare by identity.
         */
        data class Mention(
            val rootCommentId: String?,
            val mentionCommentId: String?,
            val allowUserBlock: Boolean = true
        ) : Type()

        /**
         * subscribed is mutable, and copy() on Notification shares this same Type instance.
         */
        class Subscription(
            val keywordId: String?,
            var subscribed: Boolean = false
        ) : Type()

        object Broadcast : Type()
        class Ban(val level: Level) : Type()
        object Unknown : Type()
        class Violation(val level: Level) : Type()
    }

    /**
     * Each Level carries a fixed lowercase name string.
     */
    sealed class Level(val name: String) {
        object Light : Level(name = "light")
        object Severe : Level(name = "severe")
    }

    sealed class Status {
        object Read : Status()
        object Unread : Status()
    }
}
