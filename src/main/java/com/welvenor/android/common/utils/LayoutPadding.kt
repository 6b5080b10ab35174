/*
 * Immutable four-sided padding in dp, made only through the nested Builder, either with the invoke
 * DSL or with the chainable setters and build. Shorthand properties fan out to the side values and
 * later assignments win, so order in the DSL matters.
 */
package com.welvenor.android.common.utils

@Suppress("UselessParentheses")
class LayoutPadding private constructor(
    val start: DensityPixel = DensityPixel.ZERO,
    val end: DensityPixel = DensityPixel.ZERO,
    val top: DensityPixel = DensityPixel.ZERO,
    val bottom: DensityPixel = DensityPixel.ZERO
) {
    companion object {
        val NONE = LayoutPadding()

        /**
         * Makes LayoutPadding { horizontal = 16.dp; top = 4.dp } read like a constructor call: the
         * lambda runs on a fresh Builder, then build copies its sides.
         */
        operator fun invoke(dsl: Builder.() -> Unit): LayoutPadding {
            return Builder().apply(dsl).build()
        }
    }

    private constructor(builder: Builder) : this(
        start = builder.start,
        end = builder.end,
        top = builder.top,
        bottom = builder.bottom
    )

    class Builder(
        var start: DensityPixel = DensityPixel.ZERO,
        var end: DensityPixel = DensityPixel.ZERO,
        var top: DensityPixel = DensityPixel.ZERO,
        var bottom: DensityPixel = DensityPixel.ZERO
    ) {
        // Shorthand setters: they write through to the side values and keep their own value unchanged
        var horizontal: DensityPixel = DensityPixel.ZERO
            set(value) {
                start = value
                end = value
            }

        var vertical: DensityPixel = DensityPixel.ZERO
            set(value) {
                bottom = value
                top = value
            }

        // Goes through horizontal and vertical, so all = 8.dp then top = 2.dp yields top 2 dp and
        // the rest 8 dp, while the reverse order leaves top at 8 dp.
        var all: DensityPixel = DensityPixel.ZERO
            set(value) {
                horizontal = value
                vertical = value
            }

        // Chainable setters: LayoutPadding.Builder().setHorizontal(16.dp).setTop(4.dp).build()
        fun setTop(value: DensityPixel) = apply { top = value }
        fun setBottom(value: DensityPixel) = apply { bottom = value }
        fun setStart(value: DensityPixel) = apply { start = value }
        fun setEnd(value: DensityPixel) = apply { end = value }
        fun setHorizontal(value: DensityPixel) = apply { horizontal = value }
        fun setVertical(value: DensityPixel) = apply { vertical = value }

        fun build() = LayoutPadding(this)
    }
}
