/*
 * Draws a gradient drawable pinned to the bottom edge at full width and at most 48dp tall.
 * onMeasure shrinks it to the height offered by the parent when that is smaller.
 */
package com.welvenor.uicomponents.cards.buildingblocks.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.welvenor.android.common.utils.dp
import com.welvenor.uicomponents.R
import kotlin.math.min

class PianoGradientView : FrameLayout {

    private val gradientView: View = View(context)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        gradientView.apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, maxHeight.toPixelInt(), Gravity.BOTTOM)
            background = ContextCompat.getDrawable(context, R.drawable.piano_gradient_background)
        }
        addView(gradientView)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Runs before super.onMeasure so the child is measured with the new height. For example,
        // an offered 30dp gives a 30dp gradient and an offered 100dp gives 48dp. With an
        // UNSPECIFIED spec the size may be 0.
        val maxSpecHeight = min(View.MeasureSpec.getSize(heightMeasureSpec), maxHeight.toPixelInt())
        gradientView.layoutParams.height = maxSpecHeight

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private val maxHeight = 48.dp
    }
}
