/*
 * File-private constants repeating the general settings screen's name, channel, title and page
 * type text values.
 */
package com.welvenor.uicomponents.trackables.generalsettings

private const val GENERAL_SETTINGS_VALUE_SCREEN_NAME = "static - Postavke"
private const val GENERAL_SETTINGS_VALUE_CHANNEL = "static"
private const val GENERAL_SETTINGS_VALUE_CONTENT_TITLE = "Postavke"
private const val GENERAL_SETTINGS_VALUE_PAGE_TYPE = "static"
