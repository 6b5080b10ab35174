/*
 * File-private constants repeating the subscription settings screen's name, channel, title and
 * page type text.
 */
package com.welvenor.uicomponents.trackables.keywords

private const val SUBSCRIPTION_SETTINGS_VALUE_SCREEN_NAME = "static - Teme"
private const val SUBSCRIPTION_SETTINGS_VALUE_CHANNEL = "static"
private const val SUBSCRIPTION_SETTINGS_VALUE_CONTENT_TITLE = "Teme"
private const val SUBSCRIPTION_SETTINGS_VALUE_PAGE_TYPE = "static"
