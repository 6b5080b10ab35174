/*
 * Converts a login JSON response into a TokenResponse case and accepts both the legacy and current
 * success shapes. The tree is checked in a fixed order and the first match wins. The chosen branch
 * re-reads the JSON with the injected ObjectMapper into the details type for that case. Non-object
 * bodies and bodies that match nothing become Error.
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
import com.welvenor.reinvent24sata.authorization.core.AuthSuccessDetails
import com.welvenor.reinvent24sata.authorization.core.LegacyAuthExpirationDetails
import com.welvenor.reinvent24sata.authorization.core.LegacyAuthSuccessDetails
import com.welvenor.reinvent24sata.authorization.core.TokenResponse
import java.io.IOException

/**
 * Custom deserializer for [TokenResponse]
 * Covers legacy and current behavior
 */
internal class LoginDeserializer(
    private val objectMapper: ObjectMapper = ObjectMapper().registerModule(KotlinModule()),
) : JsonDeserializer<TokenResponse>() {

    @Throws(IOException::class)
    override fun deserialize(parse: JsonParser, ctxt: DeserializationContext): TokenResponse {
        val node: JsonNode = parse.codec.readTree(parse)

        return when {
            (node.isNull or node.isObject.not()) ->
                TokenResponse.Error("Response body is not in valid format!")

            // Legacy response format
            node.hasNonEmpty("token") && node.hasNonEmpty("email") ->
                objectMapper.readValue(node.toString(), LegacyAuthSuccessDetails::class.java)
                    .let(TokenResponse::LegacySuccess)

            node.hasNonEmpty("token") ->
                objectMapper.readValue(node.toString(), AuthSuccessDetails::class.java)
                    .let(TokenResponse::Success)

            // This is checked before detail, so {"detail":"x","password":["required"]} becomes
            // ValidationError, not LegacyExpiration.
            isValidationError(node) ->
                objectMapper.readValue(node.toString(), AuthErrorDetails::class.java)
                    .let(TokenResponse::ValidationError)

            node.hasNonEmpty("detail") ->
                objectMapper.readValue(node.toString(), LegacyAuthExpirationDetails::class.java)
                    .let(TokenResponse::LegacyExpiration)

            else -> TokenResponse.Error("Unknown error")
        }
    }

    /**
     * Any one of the four keys counts when it is merely present, even with a null value.
     */
    private fun isValidationError(jsonNode: JsonNode): Boolean =
        jsonNode.has("non_field_errors") ||
            jsonNode.has("email") ||
            jsonNode.has("username") ||
            jsonNode.has("password")
}
