/*
 * Extra payload of an ArticleContent block; it is a plain class, so equality is by identity.
 */
package com.welvenor.reinvent24sata.articledetails.entities

class ContentObject(
    val source: String,
    val provider: String,
    val script: String,
    val items: List<String>,
    val objects: List<ArticleContent>,
    val format: Format,
)
