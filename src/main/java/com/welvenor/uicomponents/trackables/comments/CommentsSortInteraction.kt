/*
 * Reports a comment sort action as a Google interaction, using the chosen sort label's value as
 * the event label.
 */
package com.welvenor.uicomponents.trackables.comments

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

data class CommentsSortInteraction(
  val trackableCommentSortLabel: TrackableCommentSortLabel
) : Trackable.Interaction(
  name = "comment",
  "eventCategory" to "comment",
  "eventAction" to "sort",
  "eventLabel" to trackableCommentSortLabel.value
), GoogleEvent
