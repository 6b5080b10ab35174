/*
 * Converts embed video resources from the repository into EmbedVideo entities, one at a time or as
 * a list.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.feed.entities.EmbedVideo
import com.welvenor.reinvent24sata.feed.repository.models.EmbedVideoResource
import javax.inject.Inject

class EmbedVideoMapper @Inject constructor() : ResultMapper<EmbedVideoResource, EmbedVideo>() {

  override fun map(input: EmbedVideoResource): EmbedVideo {
    // A null embed_code becomes an empty string, so the entity never carries null.
    return EmbedVideo(
      embed_code = input.embed_code ?: "",
    )
  }

  override fun map(input: List<EmbedVideoResource>): List<EmbedVideo> {
    // Maps each element through the single-item overload and keeps the input order. An empty list
    // gives an empty list.
    return input.map {
      map(it)
    }
  }
}
