/*
 * Records a share action as a Google-tagged interaction, with the share type's value as
 * eventAction and the article URL as the label.
 */
package com.welvenor.uicomponents.trackables.articledetails

import com.welvenor.android.common.tracking.GoogleEvent
import com.welvenor.android.common.tracking.Trackable

data class ArticleShareInteraction(
    val trackableShareType: TrackableShareType,
    val articleUrl: String
) : Trackable.Interaction(
    name = "share",
    "eventCategory" to "share",
    "eventAction" to trackableShareType.value,
    "eventLabel" to articleUrl
),
    GoogleEvent
