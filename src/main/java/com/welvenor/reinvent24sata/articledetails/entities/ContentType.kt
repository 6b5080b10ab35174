/*
 * Lists the kinds of article content block, pairing each with the string code it is known by.
 */
package com.welvenor.reinvent24sata.articledetails.entities

enum class ContentType(val value: String) {
    PARAGRAPH("p"),
    EMBED("embed"),
    IMAGE("image"),
    GALLERY("gallery"),
    VIDEO("video"),
    BLOCKQUOTE("blockquote"),
    LIST("list"),
    IFRAME("iframe"),
    ARTICLE("article"),
    HTML("html"),
    /**
     * The headline levels use HTML heading tag names as their codes.
     */
    HEADLINE1("h1"),
    HEADLINE2("h2"),
    HEADLINE3("h3"),
    CHAPTER("chapter"),
    XINLINE("xinline"),
    EXTRA_CONTENT("extra_content"),
    UNKNOWN("");
}
