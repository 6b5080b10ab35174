package com.welvenor.izzy.models

/**
 * A JSON:API link; a link sent as a plain string has no meta.
 */
class Link(val href: String, val meta: Map<String, Any>? = null)
