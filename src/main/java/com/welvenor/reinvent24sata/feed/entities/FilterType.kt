/*
 * Two filter values, ALL and IMPORTANT; their ordinals follow declaration order.
 */
package com.welvenor.reinvent24sata.feed.entities

enum class FilterType {
    ALL,
    IMPORTANT
}
