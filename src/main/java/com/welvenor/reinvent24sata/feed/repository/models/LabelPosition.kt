/*
 * Maps the four corner strings from JSON, such as bottom_left, to label position constants.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LabelPosition {
  @JsonProperty("bottom_left")
  BOTTOM_LEFT,

  @JsonProperty("bottom_right")
  BOTTOM_RIGHT,

  @JsonProperty("top_right")
  TOP_RIGHT,

  @JsonProperty("top_left")
  TOP_LEFT
}
