/*
 * Maps label color strings from JSON; SECTION is read from the string inherit_section.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LabelColor {
  @JsonProperty("red_white")
  RED_WHITE,

  @JsonProperty("inherit_section")
  SECTION,

  @JsonProperty("yellow_black")
  YELLOW_BLACK
}
