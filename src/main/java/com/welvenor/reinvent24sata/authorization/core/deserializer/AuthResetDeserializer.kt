/*
 * Turns a password-reset JSON response into one AuthResetResponse case. It parses the body to a
 * tree, checks keys in a fixed order, and then re-reads the same JSON with its own ObjectMapper
 * into the details type of the first match. A generic error is returned when nothing matches.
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
import com.welvenor.reinvent24sata.authorization.core.AuthResetResponse
import com.welvenor.reinvent24sata.authorization.core.AuthResetSuccessDetails
import java.io.IOException

/**
 * Custom deserializer for [AuthResetResponse]
 */
internal class AuthResetDeserializer(
    private val objectMapper: ObjectMapper = ObjectMapper().registerModule(KotlinModule()),
) : JsonDeserializer<AuthResetResponse>() {

    @Throws(IOException::class)
    override fun deserialize(parse: JsonParser, ctxt: DeserializationContext): AuthResetResponse {
        // The whole body is read into a tree so that several keys can be checked before a target
        // type is chosen.
        val node: JsonNode = parse.codec.readTree(parse)

        return when {
            (node.isNull or node.isObject.not()) ->
                AuthResetResponse.Error("Response body is not in valid format!")

            // This branch is tried before the validation test, so a body that carries both detail
            // and email becomes Success.
            node.hasNonEmpty("detail") ->
                objectMapper.readValue(node.toString(), AuthResetSuccessDetails::class.java)
                    .let(AuthResetResponse::Success)

            isValidationError(node) ->
                objectMapper.readValue(node.toString(), AuthErrorDetails::class.java)
                    .let(AuthResetResponse::ValidationError)

            else -> AuthResetResponse.Error("Unknown error")
        }
    }

    /**
     * This is true whenever the email key exists, whatever its value, including null or an empty
     * list.
     */
    private fun isValidationError(jsonNode: JsonNode): Boolean = jsonNode.has("email")
}
