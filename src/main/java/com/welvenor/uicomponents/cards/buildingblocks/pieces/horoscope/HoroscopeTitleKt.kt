/*
 * Holds one view id that HoroscopeTitle uses as both viewId and itemType.
 */
@file:JvmName("HoroscopeTitleKt")

package com.welvenor.uicomponents.cards.buildingblocks.pieces.horoscope

import com.welvenor.android.common.extensions.generateViewId

internal val generatedId = generateViewId()
