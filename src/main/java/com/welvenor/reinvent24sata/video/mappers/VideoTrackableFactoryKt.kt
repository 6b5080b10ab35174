/*
 * Factory functions for video tracking events. Each one builds an MP4 or YouTube interaction that
 * carries a PLAY, PAUSE or VIEW_ALL action together with the video reference.
 */
@file:JvmName("VideoTrackableFactoryKt")

package com.welvenor.reinvent24sata.video.mappers

import com.welvenor.uicomponents.trackables.articledetails.ArticleMp4VideoInteraction
import com.welvenor.uicomponents.trackables.articledetails.ArticleYoutubeVideoInteraction
import com.welvenor.uicomponents.trackables.articledetails.TrackableVideoAction

/**
 * MP4 events carry the full video URL in videoUrl.
 */
fun playMp4Trackable(url: String): ArticleMp4VideoInteraction = ArticleMp4VideoInteraction(
    trackableVideoAction = TrackableVideoAction.PLAY,
    videoUrl = url
)

fun pauseMp4Trackable(url: String): ArticleMp4VideoInteraction = ArticleMp4VideoInteraction(
    trackableVideoAction = TrackableVideoAction.PAUSE,
    videoUrl = url
)

/**
 * Finished playback is reported with the VIEW_ALL action.
 */
fun finishedMp4Trackable(url: String): ArticleMp4VideoInteraction = ArticleMp4VideoInteraction(
    trackableVideoAction = TrackableVideoAction.VIEW_ALL,
    videoUrl = url
)

/**
 * YouTube events put the video id, not a URL, into the videoUrl field.
 */
fun playYoutubeTrackable(id: String): ArticleYoutubeVideoInteraction =
    ArticleYoutubeVideoInteraction(
        trackableVideoAction = TrackableVideoAction.PLAY,
        videoUrl = id
    )

fun pauseYoutubeTrackable(id: String): ArticleYoutubeVideoInteraction =
    ArticleYoutubeVideoInteraction(
        trackableVideoAction = TrackableVideoAction.PAUSE,
        videoUrl = id
    )

/**
 * As with finishedMp4Trackable, completion maps to VIEW_ALL.
 */
fun finishedYoutubeTrackable(id: String): ArticleYoutubeVideoInteraction =
    ArticleYoutubeVideoInteraction(
        trackableVideoAction = TrackableVideoAction.VIEW_ALL,
        videoUrl = id
    )
