/*
 * Declares two private file-level values, a generated view id and a constant tag.
 */
package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

private val generatedId = generateViewId()

private const val TAG = "TESTER"
