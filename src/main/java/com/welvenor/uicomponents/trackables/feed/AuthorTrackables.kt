/*
 * File-private text values for the author page's channel, content type and page type.
 */
package com.welvenor.uicomponents.trackables.feed

private const val AUTHOR_VALUE_CHANNEL = "authors"
private const val AUTHOR_VALUE_CONTENT_TYPE = "authors"
private const val AUTHOR_VALUE_PAGE_TYPE = "generic"
