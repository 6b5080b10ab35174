/*
 * Sets the allowUserBlock flag on each mention notification by checking the comment author against
 * a list of blocked users. map returns the input list unchanged when that list is null or empty,
 * and only otherwise calls mapItems. mapItems copies Mention notifications with the flag set and
 * keeps every other type as it is.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.profile.entities.BlockedUser
import javax.inject.Inject

class AllowUserBlockedMapper @Inject constructor() {

    fun map(
        notifications: List<Notification>,
        blockedUsers: List<BlockedUser>?,
    ): List<Notification> {
        val notificationsMapped = blockedUsers?.let {
            if (blockedUsers.isNotEmpty()) mapItems(notifications, blockedUsers)
            else notifications
        } ?: notifications
        return notificationsMapped
    }

    private fun mapItems(
        notifications: List<Notification>,
        blockedUsers: List<BlockedUser>,
    ): List<Notification> {
        val notificationsMapped = notifications.map { notification ->
            when (val type = notification.type) {
                is Notification.Type.Mention -> {
                    // The flag is true only when no blocked entry has this notification's
                    // commentUserId; if commentUserId "7" is in the list, allowUserBlock becomes
                    // false.
                    val subscribedToComment = blockedUsers.none {
                        it.blockedUserId == notification.commentUserId
                    }
                    val notificationType = type.copy(allowUserBlock = subscribedToComment)
                    notification.copy(type = notificationType)
                }

                else -> notification
            }
        }
        return notificationsMapped
    }
}
