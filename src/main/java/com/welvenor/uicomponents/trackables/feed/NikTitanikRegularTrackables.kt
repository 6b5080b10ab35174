/*
 * Declares private constants for the daily Nik Titanik channel and page type.
 */
package com.welvenor.uicomponents.trackables.feed

private const val NIKTITANK_REGULAR_VALUE_CHANNEL = "nik-dnevni"
private const val NIKTITANK_REGULAR_VALUE_PAGE_TYPE = "pieces"
