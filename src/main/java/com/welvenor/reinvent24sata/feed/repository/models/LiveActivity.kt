/*
 * Maps live, notlive and result strings to the three activity states.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonProperty

enum class LiveActivity {
  @JsonProperty("live")
  LIVE,

  @JsonProperty("notlive")
  NOT_LIVE,

  @JsonProperty("result")
  RESULT
}
