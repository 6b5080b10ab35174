/*
 * Sponsor data for a section: id, sponsor name, slug, logo URL and optional logo and cover images.
 */
package com.welvenor.reinvent24sata.feed.entities

data class SpecialSection(
    val id: String,
    val sponsorName: String,
    val slug: String,
    val logoUrl: String,
    val logoImage: ImageVariants?,
    val coverImage: ImageVariants?
) {
    companion object {
        /**
         * Gives empty strings and null images.
         */
        fun empty() = SpecialSection("", "", "", "", null, null)
    }
}
