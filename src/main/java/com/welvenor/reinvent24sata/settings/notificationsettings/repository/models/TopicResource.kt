/*
 * Models a topic resource with title, description, slug and active flag, all nullable so absent
 * JSON fields stay null.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

/**
 * Jackson skips unknown JSON keys here instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "topic")
class TopicResource(
    @JsonProperty("title")
    var title: String? = null,

    @JsonProperty("description")
    var description: String? = null,

    @JsonProperty("slug")
    var slug: String? = null,

    @JsonProperty("is_active")
    var isActive: Boolean? = null
) : IzzyResource()
