package io.didomi.sdk

import android.content.res.ColorStateList
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.math.roundToInt

// Returns the index of the next line break after start, or the text length when none is found
internal fun CharSequence.lineEndIndex(start: Int): Int {
    val lineBreakIndex = indexOf("\n", start)
    return if (lineBreakIndex > 0) lineBreakIndex else length
}

/**
 * Finds the first "N. " at or after start; for example, index 3 looks for "3. ".
 */
internal fun CharSequence.indexOfListItem(index: Int, start: Int = 0): Int {
    return indexOf("$index. ", start)
}


/**
 * Margin widths scale with textSize; with textSize 40, item 1 gets 80 px, items 2 and up get 104
 * px, and items 10 and up get 132 px.
 */
internal fun Spanned.applyListIndents(textSize: Float): Spannable {
    var startListIndex: Int
    var endListIndex: Int

    return SpannableString.valueOf(this).apply {
        // Ordered list, leading margin display
        if (indexOfListItem(1).also { startListIndex = it } >= 0) {
            val startListLineEndsIdx = lineEndIndex(startListIndex)
            // This first span covers only the line of item 1, up to its line break.
            val bulletWidth = (2 * textSize).toInt()
            setSpan(
                LeadingMarginSpan.Standard(0, bulletWidth),
                startListIndex,
                startListLineEndsIdx,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            if (indexOfListItem(2).also { startListIndex = it } >= 0) {
                var i = 2
                // Counts up until a number is missing; with items 1 to 5, the loop stops at 6, so
                // endListIndex is the position of "5. ".
                while (indexOfListItem(i) > 0) {
                    i++
                }
                endListIndex = indexOfListItem(i - 1)
                // If a "10. " appears after item 2, the list is split so that two-digit numbers
                // get a wider margin.
                val bulletWidthListNumber10 = indexOfListItem(10, startListIndex)
                if (bulletWidthListNumber10 < 0) {
                    val endListLineEndsIdx = lineEndIndex(endListIndex)
                    val extraBulletWidth = (2.6 * textSize).toInt()
                    setSpan(
                        LeadingMarginSpan.Standard(0, extraBulletWidth),
                        startListIndex,
                        endListLineEndsIdx,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                } else {
                    // Covers items 2 through 9, ending where "10. " begins.
                    val beforeSecondPositionBulletWidth = (2.6 * textSize).toInt()
                    setSpan(
                        LeadingMarginSpan.Standard(0, beforeSecondPositionBulletWidth),
                        startListIndex,
                        bulletWidthListNumber10,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    val startListNumber10 = indexOfListItem(10, startListIndex)
                    val endListNumber10LineEndsIdx = lineEndIndex(endListIndex)
                    val afterSecondPositionBulletWidth = (3.3 * textSize).toInt()
                    setSpan(
                        LeadingMarginSpan.Standard(0, afterSecondPositionBulletWidth),
                        startListNumber10,
                        endListNumber10LineEndsIdx,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
        }

        // Unordered list
        val bulletCharacter = "\u2022 "
        // A single span runs from the first bullet to the end of the last bullet's line, so any
        // text between bullets is indented as well.
        val startBulletIndex = indexOf(bulletCharacter)
        if (startBulletIndex >= 0) {
            val lastBulletPosition = lastIndexOf(bulletCharacter)
            val lastBulletLineEndsIndex = lineEndIndex(lastBulletPosition)
            // For example, textSize 40 gives a 64 px margin.
            val bulletWidth = (1.6 * textSize).toInt()
            setSpan(
                LeadingMarginSpan.Standard(0, bulletWidth),
                startBulletIndex,
                lastBulletLineEndsIndex,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
    }
}

internal fun Spanned.withExternalLinkIcons(container: TextView, iconColors: ColorStateList): Spannable {
    return SpannableString.valueOf(this).apply {
        val resources = container.resources
        var externalLinkIndex = this.indexOf("[\u00a7]")
        // With no marker present, the unmodified copy is returned.
        if (externalLinkIndex < 0) return@apply

        var externalLinkIcon = ResourcesCompat.getDrawable(resources, R.drawable.didomi_ic_external_link, null) ?: return@apply
        val drawableHeight = externalLinkIcon.intrinsicHeight
        // Scales the icon to 0.88 of the text size and keeps its aspect ratio: with text 50 px and
        // a 24x24 icon, the bounds become 44x44. When the intrinsic height is not positive, the
        // bounds stay unset.
        if (drawableHeight > 0) {
            val textSize = container.textSize * 0.8800000000000001
            val drawableWidth = (textSize * externalLinkIcon.intrinsicWidth / drawableHeight).roundToInt()
            externalLinkIcon.setBounds(0, 0, drawableWidth, textSize.roundToInt())
        }

        // Every span below shares this single tinted drawable instance.
        DrawableCompat.setTintList(externalLinkIcon, iconColors)
        // Replace every three-character marker with the icon
        while (externalLinkIndex >= 0) {
            val iconSpan = ExternalLinkIconSpan(externalLinkIcon, 1)
            setSpan(iconSpan, externalLinkIndex, externalLinkIndex + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The search resumes after the three replaced characters, so spans never overlap.
            externalLinkIndex = this.indexOf("[\u00a7]", externalLinkIndex + 3)
        }
    }
}
