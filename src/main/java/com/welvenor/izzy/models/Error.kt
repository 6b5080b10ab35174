package com.welvenor.izzy.models

/**
 * One JSON:API error object. customProperties holds the members outside the JSON:API ones (for
 * example a per-field message keyed by the field name), or null when there are none.
 */
class Error(
    val status: String? = null,
    val code: String? = null,
    val detail: String? = null,
    val customProperties: Map<String, Any>? = null
)
