/*
 * Author data: id, slug, name, title and optional image variants.
 */
package com.welvenor.reinvent24sata.feed.entities

data class Author(
    val id: String,
    val slug: String,
    val name: String,
    val title: String,
    val imageVariants: ImageVariants?,
)
