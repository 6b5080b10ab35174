/*
 * Declares private constants for the sport Nik Titanik channel and page type.
 */
package com.welvenor.uicomponents.trackables.feed

private const val NIKTITANK_SPORT_VALUE_CHANNEL = "nik-sportski"
private const val NIKTITANK_SPORT_VALUE_PAGE_TYPE = "pieces"
