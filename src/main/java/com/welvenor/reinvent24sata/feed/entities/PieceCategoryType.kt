/*
 * Holds a category type's id and an optional code that may be null.
 */
package com.welvenor.reinvent24sata.feed.entities

data class PieceCategoryType(
    val id: String,
    val code: String?
)
