/*
 * Draws a rounded tile filled with a background color, then a 1dp border, then the given text
 * centred on the tile. A single Paint is reused for all three steps, so each step resets the style
 * and color it needs before drawing. Size comes from the bounds that callers set, and alpha and
 * the color filter apply to that shared Paint.
 */
package com.welvenor.uicomponents

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.StyleTextSpan

class KantonaDrawable(
    private val mText: CharSequence,
    private val textStyle: StyleTextSpan.Config,
    private val backgroundColor: Int
) : Drawable() {

    private val innerBoarderWidth: Float = 1.dp.toPixelFloat()
    private val imageRadius: Float = 2.dp.toPixelFloat()

    private val mPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textStyle.textColor
        textAlign = Paint.Align.CENTER
        typeface = textStyle.font
        textSize = textStyle.textSize.toPixelFloat()
    }

    override fun draw(canvas: Canvas) {
        val bounds = RectF(getBounds())

        mPaint.style = Paint.Style.FILL
        mPaint.color = backgroundColor
        canvas.drawRoundRect(bounds, imageRadius, imageRadius, mPaint)

        // The stroke is centred on its path, so insetting by half its width keeps the 1dp border
        // inside the bounds.
        val innerBounds = RectF(
            bounds.left + (innerBoarderWidth / 2),
            bounds.top + (innerBoarderWidth / 2),
            bounds.right - (innerBoarderWidth / 2),
            bounds.bottom - (innerBoarderWidth / 2)
        )

        mPaint.style = Paint.Style.STROKE
        mPaint.color = AppUi.configuration.colors.black12
        mPaint.strokeWidth = innerBoarderWidth
        canvas.drawRoundRect(innerBounds, imageRadius, imageRadius, mPaint)

        // The color and fill style must be restored here, since the border step left the paint
        // stroked and colored for the border.
        mPaint.color = textStyle.textColor
        mPaint.style = Paint.Style.FILL

        // drawText takes a baseline and not a centre. Shifting it down by a quarter of the text
        // size roughly centres the glyphs, so 80px text sits with its baseline 20px below the
        // centre.
        val textBaseY = bounds.centerY() + textStyle.textSize.toPixelFloat() / 4.toFloat()
        canvas.drawText(
            mText,
            0,
            mText.length,
            bounds.centerX(),
            textBaseY,
            mPaint
        )
    }

    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {
        mPaint.alpha = alpha
    }

    override fun setColorFilter(cf: ColorFilter?) {
        mPaint.colorFilter = cf
    }
}
