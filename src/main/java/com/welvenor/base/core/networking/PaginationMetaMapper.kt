/*
 * Reads the "pagination" entry of a document's meta into PaginationMeta from keys page, pages and
 * count. A missing, non-map or empty entry yields null, and an absent key yields a null field.
 */
package com.welvenor.base.core.networking

import com.welvenor.izzy.models.JsonDocument
import javax.inject.Inject

class PaginationMetaMapper @Inject constructor() {
    fun map(jsonDocument: JsonDocument<out Any>): PaginationMeta? {
        val map: Map<Any, Any>? = jsonDocument.meta?.get("pagination") as? Map<Any, Any>
        return if (map != null && !map.isEmpty()) {
            PaginationMeta(map["page"] as Int?, map["pages"] as Int?, map["count"] as Int?)
        } else {
            null
        }
    }
}
