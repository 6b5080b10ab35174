package com.welvenor.uicomponents.cards.buildingblocks

/**
 * Values are percentages of row width. Columns range from 25 to 50, and the default of 33.33 fits
 * three per row.
 */
internal const val ROW_MAX_WIDTH_PERCENTAGE = 100f

internal const val MAX_COLUMN_WIDTH_PERCENTAGE = 50f

internal const val MIN_COLUMN_WIDTH_PERCENTAGE = 25f

internal const val DEFAULT_COLUMN_WIDTH_PERCENTAGE = 33.33f
