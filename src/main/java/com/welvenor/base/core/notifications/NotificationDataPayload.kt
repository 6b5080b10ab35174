/*
 * Fields read from a push message's data map; any may be null.
 */
package com.welvenor.base.core.notifications

class NotificationDataPayload(
    val articleId: String?,
    val title: String?,
    val message: String?,
    val mediaUrl: String?,
    val url: String?,
    val openInBrowser: Boolean?,
)
