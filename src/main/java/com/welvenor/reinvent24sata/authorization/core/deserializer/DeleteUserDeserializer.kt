/*
 * Decides a delete-user outcome from the shape of the body alone. Any JSON object, even {},
 * becomes Success, while null, arrays and scalars become Error, and no field is read into either
 * case.
 */
package com.welvenor.reinvent24sata.authorization.core.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.welvenor.reinvent24sata.authorization.core.DeleteUserResponse
import java.io.IOException

/**
 * Custom deserializer for [DeleteUserResponse]
 */
internal class DeleteUserDeserializer : JsonDeserializer<DeleteUserResponse>() {

    @Throws(IOException::class)
    override fun deserialize(parse: JsonParser, ctxt: DeserializationContext): DeleteUserResponse {
        // Reading the tree consumes the whole body, even though only its node type is checked.
        val node: JsonNode = parse.codec.readTree(parse)

        return when {
            (node.isNull.not() and node.isObject) -> DeleteUserResponse.Success()
            else -> DeleteUserResponse.Error()
        }
    }

    private fun isValidationError(jsonNode: JsonNode): Boolean = jsonNode.has("email")
}
