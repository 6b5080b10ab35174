package com.welvenor.izzy.parser

import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import java.lang.reflect.Type

/**
 * Top-level and mutable, so reassigning it changes the logger for every reader in the process.
 */
var izzyLogger: IzzyLogger = IzzyLogger.DEFAULT

/**
 * Entry point for reading and writing JSON:API documents; the JSON work is done by parser.
 */
class Izzy(private val parser: IzzyJsonParser) {

    fun <T> deserializeDocument(json: String, dataType: Type): JsonDocument<T> =
        parser.parseDocument(json, dataType)

    fun serializeDocument(resource: IzzyResource): String = parser.writeDocument(resource)
}
