/*
 * Jackson model for one notification, mapping snake_case JSON keys onto mutable nullable
 * properties that stay null when a key is absent. It extends IzzyResource and carries the izzy
 * Type annotation with the name notification. The image_info object becomes a nested
 * AvatarInfoResource, and comment_id is stored in replyCommentId.
 */
package com.welvenor.reinvent24sata.notifications.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Unknown keys are ignored, and publication_timestamp is kept as a raw string, not parsed, so
 * callers must parse it and handle null for every property.
 */
@Type(type = "notification")
@JsonIgnoreProperties(ignoreUnknown = true)
class NotificationResource(
    @JsonProperty("object_type")
    var objectType: String? = null,
    @JsonProperty("group")
    var group: String? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("image")
    var image: String? = null,
    @JsonProperty("image_info")
    var avatarInfoResource: AvatarInfoResource? = null,
    @JsonProperty("is_read")
    var isRead: Boolean? = null,
    @JsonProperty("url")
    var url: String? = null,
    @JsonProperty("publication_timestamp")
    var timestamp: String? = null,
    @JsonProperty("card")
    var card: String? = null,
    @JsonProperty("css_class")
    var cssClass: String? = null,
    @JsonProperty("root_comment_id")
    var rootCommentId: String? = null,
    @JsonProperty("comment_id")
    var replyCommentId: String? = null,
    @JsonProperty("is_subscribed_to_comment")
    var subscribedToComment: Boolean? = null,
    @JsonProperty("article_keyword_id")
    var articleKeywordId: String? = null,
    @JsonProperty("comment_user_id")
    var commentUserId: String? = null,
) : IzzyResource()
