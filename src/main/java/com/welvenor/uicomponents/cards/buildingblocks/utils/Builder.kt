/*
 * Builds a SpannableString by running defaultStyle on a root SpanConfig that covers the whole
 * string, so that config can gather child configs into its configs list. build() first lays the
 * root's style over the full text. It then flattens the tree of child configs depth-first and
 * applies each entry by type: each SpanConfig gets a style span and a click span on its own range,
 * while bullet, number and strikethrough entries always span the whole text. Nothing is applied
 * until build() runs, so defaultStyle must be set before build() is called.
 */
package com.welvenor.uicomponents.cards.buildingblocks.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.StrikethroughSpan
import android.view.View
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.NumberPoint
import com.welvenor.android.common.view.PointSpan
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.none
import com.welvenor.uicomponents.interactions.UrlInteraction

/**
 * Builds a [SpannableString] from [string], applying [defaultStyle] and every span
 * configuration collected through it. Parts are located by their first occurrence in [string].
 */
class Builder(val string: CharSequence) {

    /**
     * With the default empty lambda the root collects nothing and build() returns the text without
     * any spans.
     */
    var defaultStyle: SpanConfig.() -> Unit = {}

    fun build(): SpannableString {
        val spannable = SpannableString(string)

        // The root range is 0 to length, and running defaultStyle here is what fills
        // config.configs.
        val config = SpanConfig(start = 0,end = string.length).apply(defaultStyle)

        config.styleConfig?.let { styleConfig ->
            spannable.setSpan(
                StyleTextSpan(styleConfig),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Only the root's children are flattened, so the root's own interaction is not applied
        // here. Children at any depth are visited, with each parent before its own children.
        config.configs
            .flatMap {
                when (it) {
                    is SpanConfig -> it.flatten()
                    else -> listOf(it)
                }
            }
            .forEach {
                // The when has no else branch, so any other object placed in configs is silently
                // skipped.
                when (it) {
                    is SpanConfig -> applyStyleConfiguration(spannable, it)
                    is BulletPointConfig -> {
                        // The gap width and colour come from the root style, or from none.conf()
                        // when the root has no style, whatever config level added the bullet.
                        spannable.setSpan(
                            PointSpan(
                                pointIndented = it.indent,
                                gapWidth = (config.styleConfig ?: none.conf()).textSize,
                                color = (config.styleConfig ?: none.conf()).textColor
                            ),
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    is NumberPointConfig -> {
                        // numberPoint() builds the config with pointStyle left null, so in that
                        // path t is the root style, or none.conf() when the root has none.
                        val t = it.pointStyle ?: config.styleConfig ?: none.conf()
                        // The gap width falls back to t.textSize while it is null, and the label
                        // is the index as text, so index 3 draws "3".
                        spannable.setSpan(
                            PointSpan(
                                pointIndented = it.indent,
                                gapWidth = it.gapWidth ?: t.textSize,
                                color = t.textColor,
                                numberPoint = NumberPoint("${it.index}", t)
                            ),
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    is StrikethroughSpan -> {
                        // Each strikeThrough() call adds a new StrikethroughSpan instance, so two
                        // calls put two spans over the text.
                        spannable.setSpan(
                            it,
                            0,
                            spannable.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }

        return spannable
    }

    private fun applyStyleConfiguration(spannable: SpannableString, config: SpanConfig) {
        // indexOf returns -1 when the part is absent, which would make the range invalid. For
        // example, forPart("later") on "Pay now" gives start -1 and end 4, and that config is
        // skipped. Its children are still applied on their own ranges.
        if (config.start == -1) return

        config.styleConfig?.let { styleConfig ->
            spannable.setSpan(
                StyleTextSpan(styleConfig),
                config.start,
                config.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // A click span is added only when an interaction is set. The handler itself is optional.
        config.interaction?.let { interaction ->
            spannable.setSpan(
                object : ClickableSpan() {
                    override fun updateDrawState(tp: TextPaint) {
                        super.updateDrawState(tp)
                        // This removes the underline that ClickableSpan draws, while the link
                        // colour set by super stays.
                        tp.isUnderlineText = false
                    }

                    override fun onClick(widget: View) {
                        // This cancels input events already queued on the widget, so the tap is
                        // handled only as the link.
                        widget.cancelPendingInputEvents()
                        // When no handler is set, a tap does nothing beyond that cancellation.
                        config.interactionUrlHandler?.run { this(interaction) }
                    }
                },
                config.start,
                config.end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The class is inner so that it can search Builder.string. start and end index the full
     * string, with end exclusive, even for configs nested inside other parts.
     */
    inner class SpanConfig(
        internal val start: Int,
        internal val end: Int,
        var styleConfig: StyleTextSpan.Config? = null,
        var interactionUrlHandler: ((UrlInteraction) -> Unit)? = null,
        var interaction: UrlInteraction? = null,
        val configs: MutableList<Any> = mutableListOf()
    ) {

        fun part(): CharSequence = string.subSequence(start, end)

        /**
         * Returns this config followed by its descendants in pre-order.
         */
        internal fun flatten(): List<Any> =
            listOf(this) + configs.flatMap { if (it is SpanConfig) it.flatten() else listOf(it) }

        /**
         * Only the first occurrence in the whole string is matched, so in "a b a" forPart("a")
         * covers 0 to 1. The method returns the parent rather than the new child, so chained calls
         * add siblings.
         */
        fun forPart(toFormat: String, formatter: SpanConfig.() -> Unit): SpanConfig {
            val start = string.indexOf(toFormat)
            val end = start + toFormat.length
            configs += SpanConfig(start, end).apply(formatter)
            return this
        }

        /**
         * Each string gets its own child config, and the formatter runs once per child. A string
         * passed twice yields two configs on the same range.
         */
        fun forParts(vararg toFormat: String, formatter: SpanConfig.() -> Unit): SpanConfig {
            toFormat.forEach {
                val start = string.indexOf(it)
                val end = start + it.length
                configs += SpanConfig(start, end).apply(formatter)
            }
            return this
        }

        /**
         * The number is drawn for the whole text, wherever in the tree this call is made.
         */
        fun numberPoint(formatter: NumberPointConfig.() -> Unit): SpanConfig {
            configs += NumberPointConfig().apply(formatter)
            return this
        }

        /**
         * The bullet is drawn for the whole text, wherever in the tree this call is made.
         */
        fun bulletPoint(bulletIndented: Boolean = true): SpanConfig {
            configs += BulletPointConfig(indent = bulletIndented)
            return this
        }

        /**
         * The strikethrough covers the whole text, not this config's range.
         */
        fun strikeThrough(): SpanConfig {
            configs += StrikethroughSpan()
            return this
        }
    }

    inner class BulletPointConfig(
        var indent: Boolean = true,
    )

    class NumberPointConfig(
        var index: Int = 0,
        val pointStyle: StyleTextSpan.Config? = null,
        var indent: Boolean = true,
        var gapWidth: DensityPixel? = pointStyle?.textSize,
    )
}
