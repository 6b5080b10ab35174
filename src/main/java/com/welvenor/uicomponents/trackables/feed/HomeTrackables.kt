/*
 * File-private text values for the homepage's channel, page type and screen name.
 */
package com.welvenor.uicomponents.trackables.feed

private const val HOME_VALUE_CHANNEL = "homepage"
private const val HOME_VALUE_PAGE_TYPE = "home"
private const val HOME_VALUE_SCREEN_NAME = "homepage"
