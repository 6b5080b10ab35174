package com.welvenor.izzy.parser

import com.welvenor.izzy.models.IzzyResource
import com.welvenor.izzy.models.JsonDocument
import java.lang.reflect.Type

/**
 * Reads and writes JSON:API documents; Izzy delegates to one implementation.
 */
interface IzzyJsonParser {
    /**
     * dataType is the type of the document's data: a resource class, or a List of one.
     */
    fun <T> parseDocument(json: String, dataType: Type): JsonDocument<T>

    /**
     * Writes resource as the primary data of a document: type, id, attributes and the linkage of
     * its non-null relationships.
     */
    fun writeDocument(resource: IzzyResource): String
}
