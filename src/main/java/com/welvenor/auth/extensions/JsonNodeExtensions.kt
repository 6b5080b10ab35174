package com.welvenor.auth.extensions

import com.fasterxml.jackson.databind.JsonNode

/**
 * True when the member exists and holds something: not null, not an empty string, array or
 * object. Numbers and booleans always count.
 */
fun JsonNode.hasNonEmpty(fieldName: String): Boolean {
    val value = get(fieldName) ?: return false
    return when {
        value.isNull -> false
        value.isTextual -> value.textValue().isNotEmpty()
        value.isContainerNode -> value.size() > 0
        else -> true
    }
}
