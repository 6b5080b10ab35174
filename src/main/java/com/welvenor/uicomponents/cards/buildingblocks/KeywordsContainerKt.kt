/*
 * Generates one view id that serves as every keyword container's item type and view id.
 */
@file:JvmName("KeywordsContainerKt")

package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

internal val keywordsContainerId = generateViewId()
