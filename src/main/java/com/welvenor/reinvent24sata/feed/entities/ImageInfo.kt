/*
 * Carries an image's id, its description and an optional Author.
 */
package com.welvenor.reinvent24sata.feed.entities

data class ImageInfo(
    val id: String,
    val description: String,
    val author: Author?
)
