/*
 * Holds what an error state shows: an icon resource, preformatted title, description and button
 * label, and the button's background drawable.
 */
package com.welvenor.reinvent24sata.home.view.models

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

data class ErrorViewModel(
    @DrawableRes val icon: Int,
    val title: PreFormattedText,
    val description: PreFormattedText,
    val buttonText: PreFormattedText,
    val buttonBackground: Drawable,
)
