package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.entities.ImageVariants

/**
 * Native article that mimics regular article but has some extra information
 */
data class NativeArticle(
    val clientLabel: String,
    val clientName: String,
    val logoImage: ImageVariants?,
    val logoUrl: String
)
