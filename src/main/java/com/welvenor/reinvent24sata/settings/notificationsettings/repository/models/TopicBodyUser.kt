/*
 * Describes a user-topic resource tying a topic id to a user id, with Jackson using snake_case
 * keys; is_active defaults to true.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type(type = "user-topic")
class TopicBodyUser(
    @JsonProperty("topic_id")
    var topic_id: String,

    @JsonProperty("user_id")
    var user_id: String,

    @JsonProperty("is_active")
    val is_active: Boolean = true
) : IzzyResource()
