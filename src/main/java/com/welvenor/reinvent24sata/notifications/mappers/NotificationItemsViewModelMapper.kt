/*
 * Turns a Notification entity into a NotificationsViewModel.Item, picking its styled texts, icon,
 * background colour, card image and options flag from the notification's type and read status. The
 * invoke operator builds the whole item in one pass. It hands the colour, card and options fields
 * to private helpers, each of which switches on the same type or status. All styling comes from
 * the injected Colors and fixed dp sizes, and timestamps go through the injected FormatDate. The
 * avatar generator is created once, on first use, and then reused by every later call.
 */
package com.welvenor.reinvent24sata.notifications.mappers

import com.welvenor.android.common.utils.Colors
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.commentlist.mappers.MentionStringMapper
import com.welvenor.reinvent24sata.notifications.NotificationsViewModel
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.entities.Notification.Level.Light
import com.welvenor.reinvent24sata.notifications.entities.Notification.Level.Severe
import com.welvenor.reinvent24sata.notifications.entities.Notification.Status.Read
import com.welvenor.reinvent24sata.notifications.entities.Notification.Status.Unread
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Broadcast
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Mention
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Reply
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Subscription
import com.welvenor.reinvent24sata.notifications.entities.Notification.Type.Violation
import com.welvenor.uicomponents.KantonaImageGenerator
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.cards.buildingblocks.utils.styledText
import javax.inject.Inject

class NotificationItemsViewModelMapper @Inject constructor(
    private val dateFormatter: FormatDate,
    private val dictionary: Dictionary,
    private val mentionStringMapper: MentionStringMapper,
    private val colors: Colors
) {
    /**
     * Only touched when a Reply or Mention notification has a blank photoUrl, so a mapper that
     * never meets that case never constructs the generator.
     */
    private val avatarGenerator by lazy {
        KantonaImageGenerator()
    }

    /**
     * A null url or commentUserId becomes an empty string.
     */
    operator fun invoke(notification: Notification) = with(notification) {
        // The title text depends on the type. Reply and Mention show title without a textStyle.
        // Broadcast shows its content in the title slot with textStyle 1. Every other type shows
        // title with textStyle 1. All three share labGrotesque at 15dp on an 18dp line height in
        // black100.
        NotificationsViewModel.Item(
            id = id,
            title = when (type) {
                is Reply, is Mention -> PreFormattedText(
                    title,
                    labGrotesque.conf(
                        textColor = colors.black100,
                        textSize = getDp(15),
                        lineHeight = getDp(18)
                    )
                )
                is Broadcast -> PreFormattedText(
                    content,
                    labGrotesque.conf(
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = getDp(15),
                        lineHeight = getDp(18)
                    )
                )
                else -> PreFormattedText(
                    title,
                    labGrotesque.conf(
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = getDp(15),
                        lineHeight = getDp(18)
                    )
                )
            },
            description =
            when (type) {
                is Broadcast -> PreFormattedText.NONE

                else -> {
                    // Every non-Broadcast type runs content through
                    // mentionStringMapper.addMentionBackground before styling it at 13dp on 16dp.
                    // Broadcast gets PreFormattedText.NONE because its content is already used as
                    // the title.
                    PreFormattedText(
                        mentionStringMapper.addMentionBackground(content),
                        labGrotesque.conf(
                            textColor = colors.black100,
                            textSize = getDp(13),
                            lineHeight = getDp(16)
                        )
                    )
                }
            },
            timestamp = styledText(dateFormatter.presentOr(notification.timestamp) { formatDate, date ->
                formatDate.toDate(date)
            }) {
                // The text is whatever dateFormatter.presentOr returns for the notification's
                // timestamp, with the lambda formatting through toDate. It is drawn in taz in
                // black38 at the same 13dp on 16dp size as the description.
                styleConfig = (
                    taz.conf(
                        textColor = colors.black38,
                        textSize = getDp(13),
                        lineHeight = getDp(16)
                    )
                )
            },
            icon =
            when (type) {
                is Subscription ->
                    NotificationsViewModel.NotificationIcon.FromText(
                        text = dictionary.getString(
                            com.welvenor.base.R.string.notifications_screen_notification_item_subscription
                        )
                    )

                is Reply, is Mention ->
                    NotificationsViewModel.NotificationIcon.FromImage(
                        image = if (photoUrl.isBlank()) {
                            // Reply and Mention use a generated avatar from avatarInfo's initials
                            // and hex colours when photoUrl is empty or whitespace, and load
                            // photoUrl otherwise. Subscription shows dictionary text instead of an
                            // image. Every other type loads photoUrl remotely even when it is
                            // blank, with ic_default_placeholder passed alongside.
                            Image.Generate(
                                avatarGenerator.generate(
                                    initialsParameter = avatarInfo.initials,
                                    fontColorHex = avatarInfo.fontColor,
                                    backgroundColorHex = avatarInfo.backgroundColor,
                                    textStyle = tazBlack.conf(
                                        textSize = getDp(18),
                                        lineHeight = getDp(36)
                                    )
                                )
                            )
                        } else {
                            Image.Remote(photoUrl, R.drawable.ic_default_placeholder)
                        }
                    )

                else -> NotificationsViewModel.NotificationIcon.FromImage(Image.Remote(photoUrl, R.drawable.ic_default_placeholder))
            },
            backgroundColor = mapBgColor(notification = notification),
            card = mapCard(notification = notification),
            optionsEnabled = mapOptionsEnabled(notification = notification),
            metadata = type,
            commentUserId = commentUserId ?: "",
            url = url ?: ""
        )
    }

    // Returns the text between the first <b> and </b> tags, or the whole title if there is none.
    private fun extractUsername(title: String): String {
        return if (title.indexOf("<b>") != -1 && title.indexOf("</b>") != -1 && title.indexOf("<b>") < title.indexOf("</b>")) {
            title.substring(title.indexOf("<b>") + 3, title.indexOf("</b>"))
        } else {
            title
        }
    }

    /**
     * Every read notification gets colors.notificationRead, whatever its type; only unread ones
     * vary. The when has no else, so adding a Status subtype requires a branch here.
     */
    private fun mapBgColor(notification: Notification): Int {
        return when (notification.status) {
            is Unread ->
                resolveBgColorForType(notification.type)

            is Read ->
                colors.notificationRead
        }
    }

    /**
     * Violation and Ban map their level the same way: Light gives notificationYellowCard and
     * Severe gives notificationRedCard. Any other unread type gets notificationUnread. For
     * example, an unread Severe Ban is red, while the same Ban once read falls back to
     * notificationRead in mapBgColor.
     */
    private fun resolveBgColorForType(type: Notification.Type): Int {
        return when (type) {
            is Notification.Type.Violation -> when (type.level) {
                Light -> colors.notificationYellowCard
                Severe -> colors.notificationRedCard
            }

            is Notification.Type.Ban -> when (type.level) {
                Light -> colors.notificationYellowCard
                Severe -> colors.notificationRedCard
            }

            else -> colors.notificationUnread
        }
    }

    /**
     * Uses the same Light and Severe split as resolveBgColorForType, but returns a local card
     * drawable instead of a colour. It ignores status, so a read Violation or Ban keeps its card.
     * All other types return null and get no card.
     */
    private fun mapCard(notification: Notification): Image? {
        return when (notification.type) {
            is Violation -> when (notification.type.level) {
                Light -> Image.Local(R.drawable.ic_icon_live_yellow_card)
                Severe -> Image.Local(R.drawable.ic_icon_live_red_card)
            }

            is Notification.Type.Ban -> when (notification.type.level) {
                Light -> Image.Local(R.drawable.ic_icon_live_yellow_card)
                Severe -> Image.Local(R.drawable.ic_icon_live_red_card)
            }

            else -> null
        }
    }

    /**
     * True only in three cases: a Subscription whose subscribed flag is set, a Reply when the
     * notification's own subscribedToComment is set, or a Mention whose allowUserBlock is set.
     * Broadcast, Violation, Ban and any other type are always false. These are the same three
     * types for which NotificationOptionsDialogViewModelMapper builds an action. The Reply check
     * reads a field on the notification, while the other two read fields on the type.
     */
    private fun mapOptionsEnabled(notification: Notification): Boolean {
        return (
            notification.type is Subscription &&
                notification.type.subscribed
            ) ||
            (
                notification.type is Reply &&
                    notification.subscribedToComment
                ) ||
            (
                notification.type is Mention &&
                    notification.type.allowUserBlock
                )
    }
}
