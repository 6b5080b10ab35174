/*
 * Holds one reaction's id, display label and slug.
 */
package com.welvenor.reinvent24sata.commonfeatures.entities

data class Reaction(
    val id: String,
    val label: String,
    val slug: String
)
