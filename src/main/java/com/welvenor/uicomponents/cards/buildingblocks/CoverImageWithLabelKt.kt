/*
 * Generates the view id shared by the molecule and its view model.
 */
@file:JvmName("CoverImageWithLabelKt")

package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

internal val coverImageWithLabelId = generateViewId()
