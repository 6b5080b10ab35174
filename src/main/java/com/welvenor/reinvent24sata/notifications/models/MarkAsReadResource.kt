/*
 * Request body whose only JSON field, is_read, is always true.
 */
package com.welvenor.reinvent24sata.notifications.models

import com.fasterxml.jackson.annotation.JsonProperty

class MarkAsReadResource {

    @Suppress("unused")
    @JsonProperty("is_read")
    val isRead: Boolean = true
}
