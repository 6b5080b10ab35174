/*
 * Declares two private string constants, both "horoscope", that only this file can see.
 */
package com.welvenor.uicomponents.trackables.feed

private const val HOROSCOPE_VALUE_FULL_CHANNEL = "horoscope"
private const val HOROSCOPE_VALUE_PAGE_TYPE = "horoscope"
