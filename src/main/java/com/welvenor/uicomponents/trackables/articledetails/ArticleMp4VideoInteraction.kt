/*
 * Records an mp4 video action as a Google-tagged interaction, with the action's value as
 * eventAction and the video URL as the label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * As a data class, two instances with the same action and URL are equal.
 */
data class ArticleMp4VideoInteraction(
    val trackableVideoAction: TrackableVideoAction,
    val videoUrl: String
) : Trackable.Interaction(
    name = "mp4 video",
    "eventCategory" to "mp4 video",
    "eventAction" to trackableVideoAction.value,
    "eventLabel" to videoUrl
),
    GoogleEvent
