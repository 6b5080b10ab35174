/*
 * Pairs a pre-formatted count text with the drawable resource id of its icon.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import androidx.annotation.DrawableRes

import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ImageCount(val count: PreFormattedText, @DrawableRes val icon: Int)
