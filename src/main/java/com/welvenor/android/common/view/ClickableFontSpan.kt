/*
 * Styles a clickable range of text with a configured font, text size and colour, and forwards each
 * tap to the callback held in the same Config.
 */
package com.welvenor.android.common.view

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welvenor.android.common.utils.DensityPixel

open class ClickableFontSpan(private val config: Config) : ClickableSpan() {

    override fun onClick(widget: View) {
        config.onInteraction()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        update(textPaint)
    }

    private fun update(textPaint: TextPaint) {
        val currentTypeface = textPaint.typeface
        // A null typeface yields style 0, so the configured font is created plain; otherwise the
        // bold or italic style already on the paint is kept on the new font.
        val styleFlag = currentTypeface?.style ?: 0

        textPaint.textSize = config.textSize.toPixelFloat()
        textPaint.color = config.textColor
        textPaint.typeface = Typeface.create(config.font, styleFlag)
    }

    data class Config(
        val font: Typeface,
        val textSize: DensityPixel,
        val lineSpacing: DensityPixel,
        val textColor: Int,
        val onInteraction: () -> Unit = {}
    )
}
