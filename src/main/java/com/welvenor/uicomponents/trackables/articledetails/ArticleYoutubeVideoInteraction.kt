/*
 * Records a YouTube video action as a Google-tagged interaction, with the label built from the
 * watch-page prefix.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

/**
 * `videoUrl` is appended after the watch prefix, so it must hold only the video id; a full address
 * would end up with the prefix twice.
 */
data class ArticleYoutubeVideoInteraction(
    val trackableVideoAction: TrackableVideoAction,
    val videoUrl: String
) : Trackable.Interaction(
    name = "youtube video",
    "eventCategory" to "youtube video",
    "eventAction" to trackableVideoAction.value,
    "eventLabel" to "https://www.youtube.com/watch?v=$videoUrl"
),
    GoogleEvent
