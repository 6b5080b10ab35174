/*
 * File-private text constants for the options page's screen name, channel, title, page type, full
 * channel and content type.
 */
package com.welvenor.uicomponents.trackables.options

private const val PROFILE_VALUE_SCREEN_NAME = "options page"
private const val PROFILE_VALUE_CHANNEL = "options page"
private const val PROFILE_VALUE_CONTENT_TITLE = "Options page"
private const val PROFILE_VALUE_PAGE_TYPE = "options page"
private const val PROFILE_VALUE_FULL_CHANNEL = ""
private const val PROFILE_VALUE_CONTENT_TYPE = "options page"
