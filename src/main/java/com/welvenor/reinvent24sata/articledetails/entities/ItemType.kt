/*
 * Enumerates gallery item kinds, each carrying its string form in type.
 */
package com.welvenor.reinvent24sata.articledetails.entities

enum class ItemType constructor(
    val type: String
) {
    IMAGE("image"),
    VIDEO("video"),
    UNKNOWN("")
}
