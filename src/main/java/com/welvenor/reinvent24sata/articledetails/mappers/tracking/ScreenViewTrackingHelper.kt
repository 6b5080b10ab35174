/*
 * Builds the text values used in screen-view tracking for an article page. Keyword slugs and
 * author names are each joined with a pipe. The article's card type becomes a content-type label.
 * An empty list is sent as the literal text "null" rather than an empty string.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.tracking

import com.welvenor.reinvent24sata.articledetails.entities.Article
import com.welvenor.reinvent24sata.articledetails.entities.ArticlePage
import com.welvenor.reinvent24sata.feed.repository.models.CardType
import javax.inject.Inject

private const val ARTICLE_VALUE_CONTENT_TYPE_COLUMN = "column"

private const val ARTICLE_VALUE_CONTENT_TYPE_PR = "advertorial"

private const val ARTICLE_VALUE_CONTENT_TYPE_NATIVE = "native"

private const val ARTICLE_VALUE_CONTENT_TYPE_PREMIUM = "premium"

private const val ARTICLE_VALUE_CONTENT_TYPE_VIDEO = "video"

private const val ARTICLE_VALUE_CONTENT_TYPE_LIVE = "live"

private const val ARTICLE_VALUE_CONTENT_TYPE_FLASHCARD = "flashcard"

private const val ARTICLE_VALUE_CONTENT_TYPE_LONGFORM = "longform"

private const val ARTICLE_VALUE_CONTENT_TYPE_GALLERY = "gallery"

private const val ARTICLE_VALUE_CONTENT_TYPE_DEFAULT = "default"

/**
 * Separates the values of any multi-valued field and the premium suffix in articleTypeValue. For
 * example, authors "A" and "B" give "A|B".
 */
private const val TRACKING_SEPARATOR = "|"

class ScreenViewTrackingHelper @Inject constructor() {

    /**
     * Only an empty keyword list becomes "null". A list of empty slugs still joins, so two empty
     * slugs give "|".
     */
    fun concatKeywords(page: ArticlePage): String =
        page.article.keywords.map { it.slug }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = TRACKING_SEPARATOR) { it }
            ?: "null"

    fun concatAuthors(page: ArticlePage): String =
        page.article.authors.map { it.name }
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator = TRACKING_SEPARATOR) { it }
            ?: "null"

    /**
     * Card types outside the eight listed fall back to "default".
     */
    fun articleTypeValue(article: Article): String {
        val value = when (article.articleType) {
            CardType.PR -> ARTICLE_VALUE_CONTENT_TYPE_PR
            CardType.COLUMN -> ARTICLE_VALUE_CONTENT_TYPE_COLUMN
            CardType.NATIVE -> ARTICLE_VALUE_CONTENT_TYPE_NATIVE
            CardType.VIDEO -> ARTICLE_VALUE_CONTENT_TYPE_VIDEO
            CardType.LIVE -> ARTICLE_VALUE_CONTENT_TYPE_LIVE
            CardType.LONG_FORM -> ARTICLE_VALUE_CONTENT_TYPE_LONGFORM
            CardType.FLASH_CARD -> ARTICLE_VALUE_CONTENT_TYPE_FLASHCARD
            CardType.GALLERY -> ARTICLE_VALUE_CONTENT_TYPE_GALLERY
            else -> ARTICLE_VALUE_CONTENT_TYPE_DEFAULT
        }
        // Premium is appended after the type label rather than replacing it. A premium VIDEO
        // article gives "video|premium", and a premium article of an unlisted type gives
        // "default|premium".
        return if (article.isPremium) {
            arrayOf(value, ARTICLE_VALUE_CONTENT_TYPE_PREMIUM)
                .joinToString(separator = TRACKING_SEPARATOR)
        } else {
            value
        }
    }
}
