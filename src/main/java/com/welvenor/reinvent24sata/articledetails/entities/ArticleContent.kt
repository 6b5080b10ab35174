/*
 * Holds one block of an article body; equal compares blocks by kind and text, not by identity.
 */
package com.welvenor.reinvent24sata.articledetails.entities

data class ArticleContent(
    val id: String?,
    val type: ContentType,
    val text: String,
    val contentObject: ContentObject?,
    val src: String,
    val title: String,
    val element: String,
) {
    /**
     * Checks only type, element and text, so id, src, title and contentObject never affect the
     * result.
     */
    fun equal(content: ArticleContent): Boolean {
        return (type == content.type && element == content.element && text == content.text)
    }
}
