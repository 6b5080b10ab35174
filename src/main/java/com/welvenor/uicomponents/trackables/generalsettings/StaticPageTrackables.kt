/*
 * File-private channel and page type text for static pages.
 */
package com.welvenor.uicomponents.trackables.generalsettings

private const val STATIC_PAGE_VALUE_CHANNEL = "static"
private const val STATIC_PAGE_VALUE_PAGE_TYPE = "static"
