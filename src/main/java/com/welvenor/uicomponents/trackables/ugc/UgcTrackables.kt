/*
 * Private constants with the text of UgcScreen's values, plus the name text shared by both UGC
 * interactions. Here channel, content type and page type are separate literals.
 */
package com.welvenor.uicomponents.trackables.ugc

private const val UGC_VALUE_CONTENT_TITLE = "Ugc | 24sata"
private const val UGC_VALUE_SCREEN_NAME = "forma - ugc"
private const val UGC_VALUE_CHANNEL = "ugc"
private const val UGC_VALUE_FULL_CHANNEL = "/forma/ugc"
private const val UGC_VALUE_CONTENT_TYPE = "ugc"
private const val UGC_VALUE_PAGE_TYPE = "ugc"

private const val UGC_SEND_INTERACTION_NAME = "Posalji vijest"
