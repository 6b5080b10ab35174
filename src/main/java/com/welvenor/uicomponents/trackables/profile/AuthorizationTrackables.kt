/*
 * Private constants with the same text as several AuthorizationOptionsScreen values. Channel,
 * content type and page type alias the screen-name constant, so editing that constant changes all
 * three.
 */
package com.welvenor.uicomponents.trackables.profile

private const val PROFILE_VALUE_CONTENT_TITLE = "Authorization options"
private const val PROFILE_VALUE_SCREEN_NAME = "authorization pages"
private const val PROFILE_VALUE_CHANNEL = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_FULL_CHANNEL = ""
private const val PROFILE_VALUE_CONTENT_TYPE = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_PAGE_TYPE = PROFILE_VALUE_SCREEN_NAME
