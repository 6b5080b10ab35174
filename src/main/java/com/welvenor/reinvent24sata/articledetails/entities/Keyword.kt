/*
 * Immutable value holding a keyword's id, name and slug strings.
 */
package com.welvenor.reinvent24sata.articledetails.entities

data class Keyword(
    val id: String,
    val name: String,
    val slug: String,
)
