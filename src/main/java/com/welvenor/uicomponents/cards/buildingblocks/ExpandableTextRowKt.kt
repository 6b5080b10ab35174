/*
 * Holds the id that ExpandableTextRow uses as both its item type and its view id.
 */
@file:JvmName("ExpandableTextRowKt")

package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

internal val expandableTextRowId: Int = generateViewId()
