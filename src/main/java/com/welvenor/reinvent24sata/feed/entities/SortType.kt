/*
 * Two sort orders: from the oldest or from the newest.
 */
package com.welvenor.reinvent24sata.feed.entities

enum class SortType {
    FROM_OLDEST,
    FROM_NEWEST
}
