/*
 * Result of a profile deletion, carrying no data. Success and Error are plain classes, so match
 * them with is, because equality is by instance.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.welvenor.reinvent24sata.authorization.core.deserializer.DeleteUserDeserializer

@JsonDeserialize(using = DeleteUserDeserializer::class)
sealed class DeleteUserResponse {
    class Success: DeleteUserResponse()
    class Error: DeleteUserResponse()
}
