/*
 * Presenter callbacks that NotificationRead uses to show the read state and report errors, and to
 * open comments, an article, the profile or a url.
 */
package com.welvenor.reinvent24sata.notifications.usecase

import com.welvenor.reinvent24sata.notifications.entities.Notification

interface ReadsNotification {

    fun markAsRead(notification: Notification)
    fun requestForCommentReplies(
        commentId: String,
        replyCommentId: String?,
    )

    fun showNoticeGeneralError()
    fun showArticleDetails(articleId: String)
    fun showProfile()
    fun requestForChromeTab(url: String)
}
