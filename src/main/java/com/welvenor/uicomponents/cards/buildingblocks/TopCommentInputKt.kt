/*
 * Holds the view id generated once for TopCommentInput, used as its item type.
 */
@file:JvmName("TopCommentInputKt")

package com.welvenor.uicomponents.cards.buildingblocks

import com.welvenor.android.common.extensions.generateViewId

internal val topCommentInputId = generateViewId()
