/*
 * Maps a registration JSON response to a RegistrationResponse case. It parses the body to a tree,
 * tests keys in a fixed order, and re-reads the JSON with the injected ObjectMapper into the
 * success or error details type of the first match. Non-object bodies and bodies with no known key
 * become Error with a fixed message.
 */
package com.welvenor.reinvent24sata.authorization.core.deserializer

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule
import com.welvenor.auth.extensions.hasNonEmpty
import com.welvenor.reinvent24sata.authorization.core.AuthErrorDetails
import com.welvenor.reinvent24sata.authorization.core.RegistrationResponse
import com.welvenor.reinvent24sata.authorization.core.RegistrationSuccessDetails
import java.io.IOException

/**
 * Custom deserializer for [RegistrationResponse]
 */
internal class RegistrationDeserializer(
    private val objectMapper: ObjectMapper = ObjectMapper().registerModule(KotlinModule()),
) : JsonDeserializer<RegistrationResponse>() {

    @Throws(IOException::class)
    override fun deserialize(parse: JsonParser, ctxt: DeserializationContext): RegistrationResponse {
        val node: JsonNode = parse.codec.readTree(parse)

        return when {
            (node.isNull or node.isObject.not()) ->
                RegistrationResponse.Error("Response body is not in valid format!")

            // Because detail is tested first, {"detail":"ok","email":["taken"]} is treated as
            // Success.
            node.hasNonEmpty("detail") ->
                objectMapper.readValue(node.toString(), RegistrationSuccessDetails::class.java)
                    .let(RegistrationResponse::Success)

            // If readValue cannot map the JSON, it throws out of deserialize instead of returning
            // an Error case.
            isValidationError(node) ->
                objectMapper.readValue(node.toString(), AuthErrorDetails::class.java)
                    .let(RegistrationResponse::ValidationError)

            else -> RegistrationResponse.Error("Unknown error")
        }
    }

    /**
     * The presence of either key is enough, so {"password":null} still counts as a validation
     * error.
     */
    private fun isValidationError(jsonNode: JsonNode): Boolean =
        jsonNode.has("password") || jsonNode.has("email")
}
