/*
 * Describes a gallery: its metadata, its item list and its optional content.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.entities.ImageVariants

data class Gallery(
    val id: String,
    val title: String,
    val description: String,
    val itemCount: Int,
    val isEmbedded: Boolean,
    val image: ImageVariants?,
    val items: List<GalleryItem>,
    val content: GalleryContent?,
    val link: String,
) {
    companion object {
        fun empty(): Gallery {
            // Strings are blank, the count is zero and the items list is empty; image is
            // ImageVariants.empty() rather than null, while content stays null.
            return Gallery("", "", "", 0, false, ImageVariants.empty(), emptyList(), null, "")
        }
    }
}
