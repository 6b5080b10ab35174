/*
 * Turns a raw content-type string into a ContentType constant by exact, case-sensitive comparison
 * with each constant's value, and falls back to UNKNOWN for anything unmatched.
 */
package com.welvenor.reinvent24sata.articledetails.mappers

import com.welvenor.reinvent24sata.articledetails.entities.ContentType
import javax.inject.Inject

class ContentTypeMapper @Inject constructor() {
    /**
     * Each branch compares against a constant's own value, so a ContentType constant added without
     * a branch here maps to UNKNOWN, as do an empty string and input that differs only in letter
     * case from a stored value.
     */
    fun map(value: String): ContentType =
        when (value) {
            ContentType.PARAGRAPH.value -> ContentType.PARAGRAPH
            ContentType.EMBED.value -> ContentType.EMBED
            ContentType.IMAGE.value -> ContentType.IMAGE
            ContentType.GALLERY.value -> ContentType.GALLERY
            ContentType.VIDEO.value -> ContentType.VIDEO
            ContentType.BLOCKQUOTE.value -> ContentType.BLOCKQUOTE
            ContentType.LIST.value -> ContentType.LIST
            ContentType.IFRAME.value -> ContentType.IFRAME
            ContentType.ARTICLE.value -> ContentType.ARTICLE
            ContentType.HTML.value -> ContentType.HTML
            ContentType.HEADLINE1.value -> ContentType.HEADLINE1
            ContentType.HEADLINE2.value -> ContentType.HEADLINE2
            ContentType.HEADLINE3.value -> ContentType.HEADLINE3
            ContentType.CHAPTER.value -> ContentType.CHAPTER
            ContentType.XINLINE.value -> ContentType.XINLINE
            ContentType.EXTRA_CONTENT.value -> ContentType.EXTRA_CONTENT
            else -> ContentType.UNKNOWN
        }
}
