/*
 * Builds a styled CharSequence from text written with simple HTML and newlines, then lets callers
 * stack more spans onto it. The constructor parses the text once into formattedValue. Each span
 * method wraps formattedValue in a new SpannableString, adds one span over the text present at
 * that moment, and returns this so calls chain. Taps on clickable parts go to
 * linkInteractionHandler.
 */
package com.welvenor.uicomponents.cards.buildingblocks.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.text.HtmlCompat
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.NumberPoint
import com.welvenor.android.common.view.PointSpan
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.none

data class PreFormattedText(var text: String, val styleConfig: StyleTextSpan.Config) {

    /**
     * Read only when a span is tapped, so it can be set after moleculeInteractionFor; while it is
     * null, taps do nothing.
     */
    var linkInteractionHandler: ((MoleculeInteraction) -> Unit)? = null

    /**
     * fromHtml would turn raw newlines into spaces, so they become <br>; the &zwj; entity decodes
     * to a zero-width joiner at the start of the result.
     */
    private val htmlText: String =
        "&zwj;$text"
            .replace("\n", "<br>")
            .let {
                if (it.startsWith(" ")) {
                    it.replaceFirst(" ", "&nbsp;")
                } else {
                    it
                }
            }

    /**
     * Has to follow htmlText, because initializers run in declaration order and
     * createFormattedValue reads it.
     */
    var formattedValue: CharSequence = createFormattedValue()

    /**
     * Changes and returns this, not the argument. TextUtils.concat keeps the spans of both sides,
     * so a.plus(b, ", ") leaves a holding its own text, a comma and a space, then b's styled text.
     */
    fun plus(
        text: PreFormattedText,
        divider: CharSequence = " ",
    ): PreFormattedText {
        formattedValue =
            TextUtils.concat(
                formattedValue,
                divider,
                text.formattedValue,
            )

        return this
    }

    /**
     * a + b is a.plus(b) with the default single-space divider.
     */
    operator fun plus(text: PreFormattedText): PreFormattedText = plus(text, " ")

    fun strikeThrough(): PreFormattedText {
        // Rewrapping lets the cast succeed even when plus left a value that is not a
        // SpannableString, and the existing spans are copied. The strike covers only the current
        // length, so text added later by plus is not struck.
        formattedValue = SpannableString(formattedValue)
        (formattedValue as SpannableString).setSpan(
            StrikethroughSpan(),
            0,
            formattedValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    fun bulletPoint(bulletIndented: Boolean = true): PreFormattedText {
        formattedValue = SpannableString(formattedValue)
        (formattedValue as SpannableString).setSpan(
            PointSpan(
                bulletIndented,
                styleConfig.textSize,
                styleConfig.textColor,
            ),
            0,
            formattedValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return this
    }

    /**
     * index becomes the plain label, so 3 gives "3". gapWidth defaults to the text size of
     * pointStyle, and pointStyle itself defaults to styleConfig.
     */
    fun numberPoint(
        index: Int,
        pointStyle: StyleTextSpan.Config = styleConfig,
        numberIndented: Boolean = true,
        gapWidth: DensityPixel = pointStyle.textSize,
    ): PreFormattedText {
        formattedValue = SpannableString(formattedValue)
        (formattedValue as SpannableString).setSpan(
            PointSpan(
                numberIndented,
                gapWidth,
                pointStyle.textColor,
                NumberPoint(index.toString(), pointStyle),
            ),
            0,
            formattedValue.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        return this
    }

    /**
     * Colors the first occurrence of predicate and makes it tappable. predicate must occur in the
     * text, because a miss gives index -1, which setSpan rejects.
     */
    fun moleculeInteractionFor(
        interaction: MoleculeInteraction,
        predicate: String,
        color: Int = AppUi.configuration.colors.userActionBlue,
    ): PreFormattedText {
        formattedValue =
            SpannableString(formattedValue)
                .also { setMoleculeInteraction(it, interaction, predicate, color) }

        return this
    }

    private fun setMoleculeInteraction(
        target: SpannableString,
        interaction: MoleculeInteraction,
        predicate: String,
        color: Int,
    ) {
        val predicatePosition = target.indexOf(predicate)

        target.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Cancels the widget's queued input events so the tap is handled by this span
                    // alone.
                    widget.cancelPendingInputEvents()
                    linkInteractionHandler?.invoke(interaction)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    ds.color = color
                }
            },
            predicatePosition,
            predicatePosition + predicate.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
    }

    /**
     * Tags that the legacy HTML parser does not handle go to CustomTagsHandler. StyleTextSpan is
     * added last, over the whole parsed text.
     */
    private fun createFormattedValue(): SpannableString {
        val spanned =
            HtmlCompat.fromHtml(
                htmlText,
                HtmlCompat.FROM_HTML_MODE_LEGACY,
                null,
                CustomTagsHandler(),
            )

        return SpannableString(spanned).also {
            it.setSpan(
                StyleTextSpan(styleConfig),
                0,
                spanned.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
    }

    companion object {
        val NONE = PreFormattedText("", conf(none))
    }
}
