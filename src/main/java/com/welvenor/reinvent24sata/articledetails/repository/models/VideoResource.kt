/*
 * Maps a JSON:API "video" resource. The eight attributes are read by their snake_case member names
 * into nullable fields, so a member the server leaves out stays null, and unknown members are
 * ignored. author and coverImage are relationships filled from the document's included resources,
 * not attributes.
 */
package com.welvenor.reinvent24sata.articledetails.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.AuthorResource
import com.welvenor.reinvent24sata.feed.repository.models.ImageResource

/**
 * A video; provider picks how it plays (url for native and JW Player, videoId for YouTube).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "video")
class VideoResource(
    @JsonProperty("title") var title: String? = null,
    @JsonProperty("url") var url: String? = null,
    @JsonProperty("video_id") var videoId: String? = null,
    @JsonProperty("provider") var provider: String? = null,
    @JsonProperty("duration") var duration: String? = null,
    @JsonProperty("width") var width: Int? = null,
    @JsonProperty("height") var height: Int? = null,
    @JsonProperty("exclude_ads") var excludeAds: Boolean? = null
) : IzzyResource() {

    /**
     * Linked through the "author" relationship; null when absent or not resolved.
     */
    @Relationship(name = "author")
    var author: AuthorResource? = null

    /**
     * Read from the relationship named "cover_image", which differs from the property name.
     */
    @Relationship(name = "cover_image")
    var coverImage: ImageResource? = null
}
