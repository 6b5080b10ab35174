/*
 * Groups a label's inclination, color and corner position, each parsed through its enum's string
 * mapping and null when absent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class LabelPlacement (
  @JsonProperty("inclination") var inclination: LabelInclination? = null,
  @JsonProperty("color") var color: LabelColor? = null,
  @JsonProperty("position") var position: LabelPosition? = null
)
