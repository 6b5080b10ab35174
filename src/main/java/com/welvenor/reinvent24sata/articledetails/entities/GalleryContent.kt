/*
 * Immutable value holding gallery content fields: two ids, title, lead text, slug, label and
 * CardType.
 */
package com.welvenor.reinvent24sata.articledetails.entities

import com.welvenor.reinvent24sata.feed.repository.models.CardType

data class GalleryContent(
    val id: String,
    val articleId: String,
    val title: String,
    val leadText: String,
    val slug: String,
    val label: String,
    val articleType: CardType
)
