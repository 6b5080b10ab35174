package com.welvenor.izzy.parser

/**
 * The members of one JSON object, independent of the JSON library that read it.
 */
interface JsonElements {
    /**
     * Member names to plain values (maps, lists, strings, numbers, booleans, null), or null when
     * the element is not an object.
     */
    fun asMap(): Map<String, Any>?
}
