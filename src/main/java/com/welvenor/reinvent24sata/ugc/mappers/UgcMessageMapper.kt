/*
 * Converts MessageResource payloads into UgcMessage models, one at a time or as a list, within the
 * ResultMapper framework.
 */
package com.welvenor.reinvent24sata.ugc.mappers

import com.welvenor.base.core.networking.ResultMapper
import com.welvenor.reinvent24sata.ugc.models.UgcMessage
import com.welvenor.reinvent24sata.ugc.repository.models.MessageResource
import javax.inject.Inject

class UgcMessageMapper @Inject constructor() : ResultMapper<MessageResource, UgcMessage>() {
  override fun map(input: MessageResource): UgcMessage {
    // A null message becomes an empty string, so this mapping never yields a null message.
    return UgcMessage(
        message = input.message ?: ""
    )
  }

  override fun map(input: List<MessageResource>): List<UgcMessage> {
    return input.map { item -> map(item) }
  }
}
