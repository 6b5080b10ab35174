package com.welvenor.reinvent24sata.notifications.repository

import com.welvenor.izzy.models.JsonDocument

/**
 * Null when meta or the key is absent; a non-Int value throws.
 */
private fun JsonDocument<*>.extractUnreadCountFromMeta() = this.meta?.get("unread_count") as Int?
