/*
 * Maps a change-password JSON response to a ChangePasswordResponse case. The body is parsed to a
 * tree and checked for known keys in a fixed order. On a match, the injected ObjectMapper
 * re-serializes the tree and reads it into the success or error details type. Anything that is not
 * an object, or that matches no key, becomes Error with a fixed message.
 */
package com.welvenor.reinvent24sata.authorization.core.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.welvenor.auth.extensions.hasNonEmpty
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordErrorDetails
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordResponse
import com.welvenor.reinvent24sata.authorization.core.ChangePasswordSuccessDetails
import java.io.IOException

/**
 * Custom deserializer for [ChangePasswordResponse]
 */
internal class ChangePasswordDeserializer(
    private val objectMapper: ObjectMapper = ObjectMapper().registerModule(KotlinModule()),
) : JsonDeserializer<ChangePasswordResponse>() {

    @Throws(IOException::class)
    override fun deserialize(parse: JsonParser, ctxt: DeserializationContext): ChangePasswordResponse {
        val node: JsonNode = parse.codec.readTree(parse)

        return when {
            (node.isNull or node.isObject.not()) ->
                ChangePasswordResponse.Error("Response body is not in valid format!")

            // A body with both detail and old_password yields Success, because this branch is
            // tried first.
            node.hasNonEmpty("detail") ->
                objectMapper.readValue(node.toString(), ChangePasswordSuccessDetails::class.java)
                    .let(ChangePasswordResponse::Success)

            // If readValue cannot map the JSON, it throws out of deserialize instead of producing
            // an Error case.
            isValidationError(node) ->
                objectMapper.readValue(node.toString(), ChangePasswordErrorDetails::class.java)
                    .let(ChangePasswordResponse::ValidationError)

            else -> ChangePasswordResponse.Error("Unknown error")
        }
    }

    /**
     * Either field name alone is enough, so for example {"new_password":["too short"]} counts.
     */
    private fun isValidationError(jsonNode: JsonNode): Boolean =
        jsonNode.has("old_password") || jsonNode.has("new_password")
}
