/*
 * Shared padding scale in dp, from 28 down to 1; Params.kt exposes the big, large and medium
 * values through getter functions.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import com.welvenor.android.common.utils.dp

val hugePadding = 28.dp
val extraLargePadding = 23.dp
val largePadding = 16f.dp
val bigPadding = 10f.dp
val mediumPadding = 8f.dp
val smallPadding = 6f.dp
val tinyPadding = 4f.dp
val microPadding = 2f.dp
val nanoPadding = 1f.dp
val egidaPadding = 4f.dp
val egidaPermanentPadding = 6f.dp
