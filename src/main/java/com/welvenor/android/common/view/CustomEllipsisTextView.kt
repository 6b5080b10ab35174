package com.welvenor.android.common.view

import android.content.Context
import android.text.Layout
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView

/** [AppCompatTextView] with support for custom ellipsis whose position depends on max char/line count. */
class CustomEllipsisTextView(
    context: Context,
    private var ellipsis: CharSequence = DEFAULT_ELLIPSIS,
    private var strategy: EllipsisStrategy = EllipsisStrategy.ByLine(Int.MAX_VALUE),
    truncateAt: TextUtils.TruncateAt = TextUtils.TruncateAt.END
) : AppCompatTextView(context) {

    private val ellipsisLengthCorrectionFactor = 2

    companion object {
        /** Default ellipsis; custom ellipsizing is skipped while this instance is set. */
        val DEFAULT_ELLIPSIS: CharSequence = "\u2026"
    }

    /**
     * Defines expected number of lines or chars which will be shown on the screen. Text view tries to fit expected count
     * and adds [ellipsis] accordingly.
     */
    sealed class EllipsisStrategy(val max: Int) {

        class ByLine(max: Int) : EllipsisStrategy(max)

        /**
         * originalCount is the full text length; shorter current text counts as cut.
         */
        class ByCharCount(max: Int, val originalCount: Int) : EllipsisStrategy(max)
    }

    init {
        ellipsize = truncateAt
    }

    /**
     * Sets desired ellipsis text and the [EllipsisStrategy] used to place it.
     */
    fun ellipsis(ellipsis: CharSequence, strategy: EllipsisStrategy) {
        // Takes effect on the next onMeasure; no layout is requested here.
        this.ellipsis = ellipsis
        this.strategy = strategy
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Runs after super.onMeasure so the layout matches the measured width; setText here
        // triggers another measure pass.
        customEllipsize()
    }

    /**
     * Replaces the end of the text with the custom [ellipsis] when one is set:
     * - [EllipsisStrategy.ByLine]: the text is cut where the laid out text starts to differ from the original
     * - [EllipsisStrategy.ByCharCount]: the ellipsis is appended when the text is shorter than
     *   [EllipsisStrategy.ByCharCount.originalCount] and doesn't already end with it
     */
    private fun customEllipsize() {
        if (maxLines > Int.MAX_VALUE || ellipsis === DEFAULT_ELLIPSIS) {
            return
        }
        when (val strategy = strategy) {
            is EllipsisStrategy.ByLine -> ellipsisRespectingTextLines()
            is EllipsisStrategy.ByCharCount -> ellipsisRespectingTextChars(strategy)
        }
    }

    private fun ellipsisRespectingTextChars(strategy: EllipsisStrategy.ByCharCount) {
        // Text at or above originalCount is not treated as cut. Once the ellipsis is appended, the
        // endsWith check stops the next measure pass from ellipsizing again.
        if (text.length >= strategy.originalCount || text.endsWith(ellipsis)) return
        adjustEllipsisPosition(text)
    }

    private fun adjustEllipsisPosition(rawText: CharSequence) {
        // No layout before the first layout pass, so nothing is changed yet.
        val layout = layout ?: return
        // Example with a 3-char ellipsis on 40 chars: a last line of 3 chars or fewer keeps 35
        // chars, otherwise 37 chars, then the ellipsis.
        val lastLineRangeSize = layout.getLineEnd(layout.lineCount - 1) - layout.getLineStart(layout.lineCount - 1)
        if (lastLineRangeSize <= ellipsis.length) {
            setText(
                TextUtils.concat(
                    rawText.subSequence(0, rawText.length - (ellipsis.length + ellipsisLengthCorrectionFactor)),
                    ellipsis
                )
            )
        } else {
            setText(
                TextUtils.concat(
                    rawText.subSequence(0, rawText.length - ellipsis.length),
                    ellipsis
                )
            )
        }
    }

    private fun ellipsisRespectingTextLines() {
        var lines = text
        layout?.let {
            lines = layout.text
        }

        // The laid-out text equals the original, so nothing was cut.
        if (lines.isEmpty() || lines.toString() == text.toString()) return

        // Example: the texts differ at 50 and the ellipsis is 3 chars, so 47 chars are kept and
        // the ellipsis fills the cut.
        val indexWhereTextIsCropped = lines.toString().indexOfDifference(text.toString()) - ellipsis.length
        setText(TextUtils.concat(lines.subSequence(0, indexWhereTextIsCropped), ellipsis))
    }

    private fun String.indexOfDifference(string: String): Int {
        val minLength = Math.min(length, string.length)
        if (minLength < 0) return -1
        var i = 0
        while (true) {
            if (i == minLength) break
            if (get(i) != string[i]) break
            i++
        }
        return i
    }
}
