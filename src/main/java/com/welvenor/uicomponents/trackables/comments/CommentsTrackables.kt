/*
 * Describes the tracking payloads for an article's comment screen and for two actions taken on it,
 * sorting and replying. The screen is sent as both event types. The interactions are sent only as
 * GoogleEvent, with "comment" as both their name and their category.
 */
package com.welvenor.uicomponents.trackables.comments

import com.welvenor.android.common.tracking.GemiusEvent
import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable
import com.welvenor.uicomponents.trackables.toCanonicalUrl

private const val COMMENTS_VALUE_CHANNEL = "forum"
private const val COMMENTS_VALUE_PAGE_TYPE = "generic"
private const val COMMENTS_INTERACTION_NAME = "comment"
private const val REPLY_COMMENTS_INTERACTION = "odgovori"

/**
 * fullChannel adds the subsection only when there is one: "sport" with a null or "" subsection
 * stays "sport", and with "nogomet" it becomes "sport/nogomet". contentType is the text "null".
 */
data class CommentsScreen(
    val articleId: String,
    val articleUrl: String,
    val articleTitle: String,
    val sectionSlug: String,
    val subsectionSlug: String? = null,
    val author: String,
    val publishDate: String
) : Trackable.Screen(
    name = COMMENTS_VALUE_CHANNEL,
    "screenName" to "comments - $articleId",
    "canonicalUrl" to articleUrl.toCanonicalUrl(),
    "channel" to COMMENTS_VALUE_CHANNEL,
    "contentAuthor" to author,
    "contentId" to articleId,
    "contentTitle" to "comments - $articleTitle",
    "contentType" to "null",
    "contentPublishingDate" to publishDate,
    "fullChannel" to if (subsectionSlug.isNullOrEmpty()) {
        "$sectionSlug"
    } else {
        "$sectionSlug/$subsectionSlug"
    },
    "pageTags" to "null",
    "pageType" to COMMENTS_VALUE_PAGE_TYPE,
),
    GemiusEvent,
    GoogleEvent

/**
 * The event label is the enum's display string rather than its constant name, so ASC sends "od
 * najstarijeg".
 */
data class CommentsSortInteraction(
    val trackableCommentSortLabel: TrackableCommentSortLabel
) : Trackable.Interaction(
    COMMENTS_INTERACTION_NAME,
    "eventCategory" to COMMENTS_INTERACTION_NAME,
    "eventAction" to "sort",
    "eventLabel" to trackableCommentSortLabel.value,
), GoogleEvent

/**
 * This class is open, so it can be subclassed. Each reply event is labelled with the id of the
 * comment being answered.
 */
open class ReplyCommentsInteraction(val commentId: String) : Trackable.Interaction(
    COMMENTS_INTERACTION_NAME,
    "eventCategory" to COMMENTS_INTERACTION_NAME,
    "eventAction" to REPLY_COMMENTS_INTERACTION,
    "eventLabel" to commentId,
), GoogleEvent
