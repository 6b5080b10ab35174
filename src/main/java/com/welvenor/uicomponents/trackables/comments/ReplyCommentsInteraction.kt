/*
 * Reports replying to a comment as an open, subclassable Google interaction labelled with that
 * comment's id.
 */
package com.welvenor.uicomponents.trackables.comments

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

open class ReplyCommentsInteraction(val commentId: String) : Trackable.Interaction(
  "comment",
  "eventCategory" to "comment",
  "eventAction" to "odgovori",
  "eventLabel" to commentId
), GoogleEvent
