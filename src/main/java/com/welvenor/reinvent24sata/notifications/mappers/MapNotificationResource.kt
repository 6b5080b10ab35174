/*
 * Converts NotificationResource network models into Notification entities as a ResultMapper. The
 * group string chooses the notification type. Missing optional fields fall back to empty strings,
 * false or an empty Date, while id and isRead must be present. The list overload sends each
 * resource through the single-item map in the same order.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.android.common.extensions.falseIfNull
import com.welvenor.android.common.utils.models.Date
import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.base.core.utils.mappers.DateMapper
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.entities.toAvatarInfo
import com.welvenor.reinvent24sata.notifications.models.NotificationResource
import javax.inject.Inject
import timber.log.Timber

class MapNotificationResource @Inject constructor(
    val dateMapper: DateMapper,
) : ResultMapper<NotificationResource, Notification>() {

    override fun map(input: NotificationResource): Notification {
        // A mention reuses replyCommentId as its mentionCommentId. An unlisted group such as
        // "poll" is logged and mapped to Type.Unknown instead of failing.
        val type = when (input.group) {
            "reply" -> Notification.Type.Reply(
                rootCommentId = input.rootCommentId,
                replyCommentId = input.replyCommentId,
            )

            "mention" -> Notification.Type.Mention(
                rootCommentId = input.rootCommentId,
                mentionCommentId = input.replyCommentId,
            )

            "ban-light" -> Notification.Type.Ban(Notification.Level.Light)
            "ban-severe" -> Notification.Type.Ban(Notification.Level.Severe)
            "violation-light" -> Notification.Type.Violation(Notification.Level.Light)
            "violation-severe" -> Notification.Type.Violation(Notification.Level.Severe)
            "subscription" -> Notification.Type.Subscription(keywordId = input.articleKeywordId)
            "broadcast" -> Notification.Type.Broadcast
            else -> {
                Timber.e("Unrecognized group: ${input.group}")
                Notification.Type.Unknown
            }
        }

        return Notification(
            id = input.id!!,
            type = type,
            status = toStatus(input.isRead!!),
            photoUrl = input.image ?: "",
            avatarInfo = input.avatarInfoResource.toAvatarInfo(),
            title = input.title ?: "",
            content = input.content ?: "",
            timestamp = dateMapper.map(input.timestamp) ?: Date(""),
            card = input.card ?: "",
            url = input.url,
            subscribedToComment = input.subscribedToComment.falseIfNull(),
            commentUserId = input.commentUserId,
        )
    }

    override fun map(input: List<NotificationResource>) =
        input.map { notification ->
            map(notification)
        }

    /**
     * isRead true gives Read; false gives Unread.
     */
    private fun toStatus(read: Boolean): Notification.Status =
        if (read) Notification.Status.Read else Notification.Status.Unread
}
