package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.entities.ImageVariants

/**
 * Media item in galleries
 */
data class GalleryItem(
    val id: String,
    val type: ItemType,
    val video: Video?,
    val image: ImageVariants?
)
