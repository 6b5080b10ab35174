/*
 * Holds the string constants for article tracking and the helper that builds the full channel path
 * from the section and subsection slugs.
 */
package com.welvenor.uicomponents.trackables.articledetails

private const val SUBSCRIBE = "prati"
private const val UNSUBSCRIBE = "prestani pratiti"
private const val YOUTUBE_BASE_URL = "https://www.youtube.com/watch?v="

internal const val ARTICLE_VALUE_PAGE_TYPE = "article"
internal const val ARTICLE_VALUE_CONTENT_TYPE_GALLERY = "gallery"

private const val ARTICLE_MP4_VIDEO_INTERACTION_NAME = "mp4 video"
private const val ARTICLE_SHARE_INTERACTION_NAME = "share"
private const val ARTICLE_YOUTUBE_VIDEO_INTERACTION_NAME = "youtube video"
private const val ARTICLE_KEYWORD_INTERACTION_NAME = "Odaberi temu"

private const val SEND_ARTICLE = "Pošalji vijest"
private const val SEE_ARTICLES = "vidi clanke"
private const val COMMENT = "comment"
private const val PROFILE = "Profile page"
private const val CLICK = "click"
private const val SHARE_ACTION = "forma / ugc"
private const val DELETE_PROFILE = "delete profile"

/**
 * Only null or "" fall back to the section alone, so a blank " " subsection still gives "sport/ ".
 * Otherwise the two are joined with one slash: "news" and "world" give "news/world".
 */
internal fun articleFullChannel(subsectionSlug: String?, sectionSlug: String) =
    if (subsectionSlug.isNullOrEmpty()) sectionSlug else "$sectionSlug/$subsectionSlug"
