/*
 * Maps the JSON strings horizontal, left and right to label inclination constants.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LabelInclination {
  @JsonProperty("horizontal")
  HORIZONTAL,

  @JsonProperty("left")
  LEFT,

  @JsonProperty("right")
  RIGHT
}
