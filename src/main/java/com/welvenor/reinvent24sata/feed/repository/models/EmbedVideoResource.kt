/*
 * Models a block resource that holds one optional embed code; its @Type tag, block, equals the key
 * of BLOCK in FeedItemContent.
 */
package com.welvenor.reinvent24sata.feed.repository.models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.welvenor.izzy.annotations.Type
import com.welvenor.izzy.models.IzzyResource

@JsonIgnoreProperties(ignoreUnknown = true)
@Type(type = "block")
class EmbedVideoResource(
    @JsonProperty("embed_code")
    val embed_code: String? = null
) : IzzyResource()
