/*
 * Comment model read from JSON. Scalar attributes come from named JSON properties, and unknown
 * ones are skipped. The author and nested replies are filled in as Izzy relationships instead.
 */
package com.welvenor.reinvent24sata.commentlist.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Relationship
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource
import com.welvenor.reinvent24sata.feed.repository.models.UserResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "comment")
class CommentResource(
    @JsonProperty("created_date") var createdDate: String? = null,
    @JsonProperty("content") var content: String? = null,
    @JsonProperty("likes") var likes: Int? = null,
    @JsonProperty("dislikes") var dislikes: Int? = null,
    @JsonProperty("replies_count") var repliesCount: Int? = null,
    @JsonProperty("liked_by_logged_in_user") var likedByLoggedInUser: Boolean? = null,
    @JsonProperty("disliked_by_logged_in_user")
    var dislikedByLoggedInUser: Boolean? = null,
    @JsonProperty("reported_by_logged_in_user")
    var reportedByLoggedInUser: Boolean? = null
) : IzzyResource() {

    /**
     * Filled from the posted_by relationship, not the constructor. It stays null when the payload
     * has no such relationship.
     */
    @field:Relationship(name = "posted_by")
    var postedBy: UserResource? = null

    /**
     * Each reply is another CommentResource, so replies can nest. The field is null when the
     * relationship is missing.
     */
    @field:Relationship(name = "replies")
    var replies: List<CommentResource>? = null
}
