/*
 * Maps a JSON object with the keys pk and module. The pk value is read into articleId, so the
 * property name does not match its key.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
class ObjectInfo(
    @JsonProperty("pk") var articleId: String? = null,
    @JsonProperty("module") var module: String? = null
)
