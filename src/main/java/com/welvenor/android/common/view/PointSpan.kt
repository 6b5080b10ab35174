/*
 * Draws a list marker in a paragraph's leading margin: a filled circle, or, when a NumberPoint is
 * given, its number followed by a period in that point's font, size and colour. The margin width
 * and the marker's x position both depend on pointIndented and gapWidth. The marker is drawn only
 * on the line where the span starts, so wrapped lines keep the indent without a second marker.
 * Paint state changed for drawing is restored before returning.
 */
package com.welvenor.android.common.view

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import androidx.annotation.ColorInt
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp

class PointSpan(
    private val pointIndented: Boolean,
    private val gapWidth: DensityPixel,
    @ColorInt private val color: Int,
    private val numberPoint: NumberPoint? = null
) : LeadingMarginSpan {

    companion object {
        /**
         * Radius in pixels, converted from 2.5 dp once when the companion object is initialised.
         */
        val defaultPointRadius = 2.5f.getDp().toPixelFloat()
    }

    /**
     * Example: radius 5 px and gapWidth 8 px give 3*5 + 16 = 31 px when indented, and 3*5 + 8 = 23
     * px when not; the sum is truncated to Int.
     */
    override fun getLeadingMargin(first: Boolean): Int = (3 * defaultPointRadius + textGap()).toInt()

    override fun drawLeadingMargin(
        canvas: Canvas,
        paint: Paint,
        currentMarginLocation: Int,
        paragraphDirection: Int,
        lineTop: Int,
        lineBaseline: Int,
        lineBottom: Int,
        text: CharSequence,
        lineStart: Int,
        lineEnd: Int,
        isFirstLine: Boolean,
        layout: Layout
    ) {
        paint.withCustomColor {
            // The cast requires the text to be Spanned; comparing the span start with lineStart
            // limits drawing to the span's first line.
            if ((text as Spanned).getSpanStart(this) == lineStart) {
                if (numberPoint != null) {
                    drawCharacterPoint(
                        paint, numberPoint, canvas, currentMarginLocation, paragraphDirection, lineBaseline
                    )
                } else {
                    drawCirclePoint(
                        canvas,
                        currentMarginLocation,
                        paragraphDirection,
                        lineTop,
                        lineBottom,
                        paint
                    )
                }
            }
        }
    }

    private fun drawCirclePoint(
        canvas: Canvas,
        currentMarginLocation: Int,
        paragraphDirection: Int,
        lineTop: Int,
        lineBottom: Int,
        paint: Paint
    ) {
        canvas.drawCircle(
            getBulletXLocation(currentMarginLocation, paragraphDirection),
            getCircleYLocation(lineTop, lineBottom),
            defaultPointRadius,
            paint
        )
    }

    private fun drawCharacterPoint(
        paint: Paint,
        numberPoint: NumberPoint,
        canvas: Canvas,
        currentMarginLocation: Int,
        paragraphDirection: Int,
        lineBaseline: Int
    ) {
        with(paint) {
            val oldTypeface = typeface
            val oldTextSize = textSize
            typeface = numberPoint.config.font
            textSize = numberPoint.config.textSize.toPixelFloat()
            // Colour is not saved here because the enclosing withCustomColor restores it after
            // this block returns.
            color = numberPoint.config.textColor
            canvas.drawText(
                "${numberPoint.number}.",
                getNumberXLocation(currentMarginLocation, paragraphDirection),
                lineBaseline.toFloat(),
                this
            )
            typeface = oldTypeface
            textSize = oldTextSize
        }
    }

    private fun getBulletXLocation(currentMarginLocation: Int, paragraphDirection: Int) = if (pointIndented) {
        // paragraphDirection is 1 or -1, so the centre moves one radius right in left-to-right
        // text and left in right-to-left text; e.g. margin 0, gap 8 and radius 5 give x = 13.
        currentMarginLocation + gapWidth.toPixelInt() + paragraphDirection * defaultPointRadius
    } else {
        // Unindented: the circle's centre sits one radius from x = 0, whatever the direction.
        defaultPointRadius
    }

    private fun getNumberXLocation(currentMarginLocation: Int, paragraphDirection: Int) = if (pointIndented) {
        currentMarginLocation + gapWidth.toPixelInt() + paragraphDirection * defaultPointRadius / 2
    } else {
        0f
    }

    private fun textGap() = if (pointIndented) {
        gapWidth.toPixelInt() * 2
    } else {
        gapWidth.toPixelInt()
    }

    // Paints with the span colour in fill style, restoring the previous colour and style afterwards
    private inline fun Paint.withCustomColor(block: () -> Unit) {
        val oldStyle = style
        val oldColor = this.color
        this.color = this@PointSpan.color
        style = Paint.Style.FILL
        block()
        this.color = oldColor
        style = oldStyle
    }

    /**
     * Centres the circle vertically in the line box, e.g. top 10 and bottom 40 give 25.
     */
    private fun getCircleYLocation(lineTop: Int, lineBottom: Int) = ((lineTop + lineBottom) / 2f)
}
