/*
 * Declares private string constants for the keyword channel, content type and page type.
 */
package com.welvenor.uicomponents.trackables.feed

private const val KEYWORD_VALUE_CHANNEL = "tags"
private const val KEYWORD_VALUE_CONTENT_TYPE = "keyword"
private const val KEYWORD_VALUE_PAGE_TYPE = "generic"
