/*
 * Builds a coloured play badge in code: a fixed-size play icon with an optional styled label
 * beside it, both children of a FrameLayout. Sizes and margins are dp values that are converted to
 * pixels when the layout params are created. setText formats non-blank text with the preset style
 * and shows it. Null or blank text hides the label, and the constructor passes null, so the badge
 * starts as an icon only.
 */
package com.welvenor.uicomponents.cards.buildingblocks.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.welvenor.android.common.extensions.gone
import com.welvenor.android.common.extensions.setMargins
import com.welvenor.android.common.extensions.visible
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.uicomponents.R
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText

class VideoPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val backgroundColor = AppUi.configuration.colors.sectionNewsAndBreaking
    private val playIcon = R.drawable.ic_video_play
    /**
     * The icon is 24 dp square with 2 dp on every side, so it ends 26 dp from the start. The
     * text's 28 dp start margin leaves a 2 dp gap after it.
     */
    private val playIconSize: DensityPixel = 24.dp
    private val playIconMargin: DensityPixel = 2.dp
    private val playTextLeftMargin: DensityPixel = 28.dp
    private val playTextTopMargin: DensityPixel = 6.dp
    private val playTextRightMargin: DensityPixel = 8.dp
    private val playTextStyle: StyleTextSpan.Config = taz.conf(
        1,
        colors.white100,
        13.dp,
        15.dp,
    )

    /**
     * Both children use default FrameLayout gravity, so they sit at the top-start corner and are
     * kept apart only by their margins.
     */
    private val imageView: ImageView = ImageView(context).apply {
        layoutParams = LayoutParams(playIconSize.toPixelInt(), playIconSize.toPixelInt())
            .apply { setMargins(LayoutPadding { all = playIconMargin }) }

        setImageResource(playIcon)
    }

    private val textView: TextView = TextView(context).apply {
        layoutParams = LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            setMargins(
                LayoutPadding {
                    start = playTextLeftMargin
                    end = playTextRightMargin
                    top = playTextTopMargin
                },
            )
        }
    }

    init {
        setBackgroundColor(backgroundColor)
        addView(imageView)
        addView(textView)
        // The label starts out gone, and its visibility changes only through setText.
        setText(null)
    }

    fun setText(text: String?) {
        when {
            // gone rather than invisible, so a hidden label takes no space when the frame measures
            // its children.
            text.isNullOrBlank() -> textView.gone()
            else -> {
                textView.text = PreFormattedText(text, playTextStyle)
                    .formattedValue
                textView.visible()
            }
        }
    }
}
