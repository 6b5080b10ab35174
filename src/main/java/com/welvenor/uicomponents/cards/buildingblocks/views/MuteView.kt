/*
 * Shows a volume-on or volume-off icon over a fixed background color. setMuted switches the icon,
 * and a new view starts with the off icon.
 */
package com.welvenor.uicomponents.cards.buildingblocks.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.welvenor.uicomponents.R

class MuteView : ImageView {

    @DrawableRes
    private val drawableResIdOn = R.drawable.ic_icon_video_player_volume_on

    @DrawableRes
    private val drawableResIdOff = R.drawable.ic_icon_video_player_volume_off

    @ColorInt
    private val bgColor = Color.parseColor("#a3000000")

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here, so the initial icon and background are set however
     * the view is created or inflated.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        setImageResource(drawableResIdOff)
        setBackgroundColor(bgColor)
    }

    fun setMuted(muted: Boolean) {
        // Shows the icon matching the current sound state
        setImageResource(if (muted) drawableResIdOff else drawableResIdOn)
    }
}
