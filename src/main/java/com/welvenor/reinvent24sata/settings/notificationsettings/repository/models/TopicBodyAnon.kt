/*
 * Describes an anonymous-user-topic resource linking a topic id to an active flag, which defaults
 * to true when not passed in.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository.models

import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@Type(type = "anonymous-user-topic")
class TopicBodyAnon(
    @JsonProperty("topic_id")
    var topic_id: String,

    @JsonProperty("is_active")
    val is_active: Boolean = true
) : IzzyResource()
