/*
 * Private constants with the text of VideoScreen's values. Channel, content type and page type
 * alias the screen-name constant, whose text matches VideoScreen's channel, not its screenName.
 */
package com.welvenor.uicomponents.trackables.videos

private const val PROFILE_VALUE_CONTENT_TITLE = "Video"
private const val PROFILE_VALUE_SCREEN_NAME = "video page"
private const val PROFILE_VALUE_CHANNEL = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_FULL_CHANNEL = ""
private const val PROFILE_VALUE_CONTENT_TYPE = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_PAGE_TYPE = PROFILE_VALUE_SCREEN_NAME
