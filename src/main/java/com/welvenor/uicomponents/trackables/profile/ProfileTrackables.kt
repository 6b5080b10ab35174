/*
 * Private constants with the text of ProfileScreen's values. Private top-level declarations are
 * visible only in their own file, so the same names in other Trackables files do not clash.
 */
package com.welvenor.uicomponents.trackables.profile

private const val PROFILE_VALUE_CONTENT_TITLE = "User profile"
private const val PROFILE_VALUE_SCREEN_NAME = "user pages"
private const val PROFILE_VALUE_CHANNEL = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_FULL_CHANNEL = "/korisnici/profil"
private const val PROFILE_VALUE_CONTENT_TYPE = PROFILE_VALUE_SCREEN_NAME
private const val PROFILE_VALUE_PAGE_TYPE = PROFILE_VALUE_SCREEN_NAME
