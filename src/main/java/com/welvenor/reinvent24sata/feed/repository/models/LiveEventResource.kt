/*
 * Holds one live-event entry: Jackson binds the scalar attributes through the constructor, while
 * images and videos are izzy relationship fields assigned after construction. All fields are
 * nullable and default to null, so a missing value stays null.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.articledetails.repository.models.ArticleContentResource
import com.welvenor.reinvent24sata.articledetails.repository.models.VideoResource

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "live-event")
class LiveEventResource(
    @JsonProperty("time_slice") var timeSlice: String? = null,
    @JsonProperty("label") var label: String? = null,
    @JsonProperty("content") var content: List<ArticleContentResource>? = null,
    @JsonProperty("event_type") var eventType: String? = null,
    @JsonProperty("is_special_moment") var isSpecialMoment: Boolean? = null,
    @JsonProperty("special_moment_type") var specialMomentType: String? = null
) : IzzyResource() {
    @Relationship(name = "images")
    var images: List<ImageResource>? = null

    @Relationship(name = "videos")
    var videos: List<VideoResource>? = null
}
