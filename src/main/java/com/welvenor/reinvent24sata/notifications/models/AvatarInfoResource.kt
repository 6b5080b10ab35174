/*
 * Jackson model for the avatar in a notification's image_info object, holding initials and colours
 * as nullable strings.
 */
package com.welvenor.reinvent24sata.notifications.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AvatarInfoResource(
    @JsonProperty("initials")
    var initials: String? = null,
    @JsonProperty("font_color")
    var fontColor: String? = null,
    @JsonProperty("background_color")
    var backgroundColor: String? = null,
)
