/*
 * Declares private constants for the search content type, the content-type label and the page
 * title.
 */
package com.welvenor.uicomponents.trackables.feed

private const val SEARCH_VALUE_CONTENT_TYPE = "search"
private const val CONTENT_TYPE_VALUE = "search page"
private const val CONTENT_TITLE_VALUE = "Pretraga | 24sata"
