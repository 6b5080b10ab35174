/*
 * Styles a text range by acting as both a metric-affecting span and a line-height span, reading
 * every setting from one immutable Config. Text layout calls chooseHeight to resize each line the
 * span covers, and calls updateMeasureState and updateDrawState to prepare the paint for measuring
 * and for drawing. Both paint paths run the same update, so measured text and drawn text use
 * identical settings.
 */
package com.welvenor.android.common.view

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Build
import android.text.TextPaint
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan

import com.welvenor.android.common.utils.DensityPixel

// Applies font, text size, color, letter spacing and a fixed line height to the spanned text.
class StyleTextSpan(private val config: Config) : MetricAffectingSpan(), LineHeightSpan {

  override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fontMetrics: Paint.FontMetricsInt?) {
    updateLineHeight(fontMetrics)
  }

  /**
   * Moves top and bottom so the line spans exactly the configured pixel height, with ceil above
   * and floor below; e.g. target 30 with top -20 and bottom 5 gives extra 5, so top becomes -23
   * and bottom 7. It is skipped unless lineHeight and textSize are both positive, and ascent and
   * descent are forced equal to top and bottom.
   */
  private fun updateLineHeight(fm: Paint.FontMetricsInt?) {
    if (config.lineHeight.value > 0 && config.textSize.value > 0) {
      val lineHeightPx = config.lineHeight.toPixelInt()
      if (fm != null) {
        val extra = lineHeightPx - (-fm.top + fm.bottom)
        fm.top -= Math.ceil(extra / 2.0).toInt()
        fm.bottom += Math.floor(extra / 2.0).toInt()
        fm.ascent = fm.top
        fm.descent = fm.bottom
      }
    }
  }

  override fun updateDrawState(ds: TextPaint?) {
    update(ds)
  }

  override fun updateMeasureState(paint: TextPaint) {
    update(paint)
  }

  private fun update(textPaint: TextPaint?) {
    val fontTypeface = Typeface.create(config.font, config.style)
    val currentTextTypeFaceStyle = textPaint?.typeface?.style ?: 0
    // Keeps the paint's current style bits that the configured typeface lacks; e.g. a bold paint
    // with a NORMAL config leaves BOLD, which the typeface choice below applies in place of
    // config.style.
    val toSetTypeFaceStyle = currentTextTypeFaceStyle and fontTypeface.style.inv()

    textPaint?.let {
      // Rounded up to a whole pixel, e.g. 14.3 becomes 15.
      textPaint.textSize = Math.ceil(config.textSize.toPixelFloat().toDouble()).toFloat()

      // An underlined paint only loses its underline and keeps its color; otherwise the color is
      // set only when no background color is set.
      if (!textPaint.isUnderlineText) {
        if (textPaint.bgColor == 0) {
          textPaint.color = config.textColor
        }
      } else {
        textPaint.isUnderlineText = false
      }

      // Paint letter spacing exists from Lollipop and is measured in ems, so the ratio of the two
      // sizes is used, e.g. 1.4 / 14 gives 0.1.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val letterSpacing = config.letterSpacing.value / config.textSize.value
        textPaint.letterSpacing = letterSpacing
      }

      textPaint.typeface = when {
        (toSetTypeFaceStyle and Typeface.BOLD != 0) && (toSetTypeFaceStyle and Typeface.ITALIC != 0) -> Typeface.create(config.font, Typeface.BOLD_ITALIC)
        (toSetTypeFaceStyle and Typeface.BOLD != 0) -> Typeface.create(config.font, Typeface.BOLD)
        (toSetTypeFaceStyle and Typeface.ITALIC != 0) -> Typeface.create(config.font, Typeface.ITALIC)
        else -> Typeface.create(config.font, config.style)
      }
    }
  }

  data class Config(
    val font: Typeface,
    val style: Int,
    val textSize: DensityPixel,
    val lineHeight: DensityPixel,
    val letterSpacing: DensityPixel = DensityPixel.ZERO,
    val textColor: Int
  )
}
