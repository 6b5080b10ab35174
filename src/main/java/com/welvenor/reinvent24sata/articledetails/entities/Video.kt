/*
 * Models an article's video as a closed set of variants sharing id, title, description and
 * optional cover, author, ratio and duration, so a when over them can be exhaustive. Youtube adds
 * a provider video id, Native a URL and ad settings, NoContent empty or null fields.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.android.common.view.Ratio
import com.welvenor.reinvent24sata.feed.entities.Author
import com.welvenor.reinvent24sata.feed.entities.ImageVariants

sealed class Video {
    abstract val id: String
    abstract val title: String
    abstract val description: String
    abstract val coverImage: ImageVariants?
    abstract val author: Author?
    abstract val ratio: Ratio?
    abstract val duration: String?

    data class Youtube(
        val videoId: String,
        override val id: String,
        override val title: String,
        override val description: String,
        override val coverImage: ImageVariants?,
        override val author: Author?,
        override val ratio: Ratio?,
        override val duration: String?,
    ) : Video()

    /**
     * adTagUrl alone is mutable, so it can be replaced on an existing instance.
     */
    data class Native(
        val url: String,
        var adTagUrl: String?,
        val excludeAds: Boolean,
        override val id: String,
        override val title: String,
        override val description: String,
        override val coverImage: ImageVariants?,
        override val author: Author?,
        override val ratio: Ratio?,
        override val duration: String?,
    ) : Video()

    /**
     * Not a data class, so instances with equal ids still compare by reference.
     */
    class NoContent(override val id: String) : Video() {
        override val author: Author? = null
        override val coverImage: ImageVariants? = null
        override val duration: String? = null
        override val ratio: Ratio? = null
        override val title: String = ""
        override val description: String = ""
    }
}
