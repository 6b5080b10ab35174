/*
 * Describes fixed and custom width-to-height aspect ratios, each giving a text form such as "16:9"
 * and a height for a given width. forWidth uses integer arithmetic, so 16:9 at width 100 gives
 * 900/16 = 56, with the fraction dropped.
 */
package com.welvenor.android.common.view

sealed class Ratio {

    abstract fun rawValue(): String

    abstract fun forWidth(width: Int): Int

    abstract fun widthFactor(): Int

    abstract fun heightFactor(): Int

    /**
     * Integer division: 3:2 gives 1, so it is kept, while a taller ratio such as Custom(5, 4)
     * gives 4/5 = 0 and becomes 1:1.
     */
    fun watchFeedRatio(): Ratio = if (widthFactor() / heightFactor() < 1) RATIO_1_1 else this

    object RATIO_3_1 : Ratio() {
        override fun rawValue(): String = "3:1"

        override fun forWidth(width: Int): Int = width * heightFactor() / widthFactor()

        override fun widthFactor(): Int = 3

        override fun heightFactor(): Int = 1
    }

    object RATIO_16_9 : Ratio() {
        override fun rawValue(): String = "16:9"

        override fun forWidth(width: Int): Int = width * heightFactor() / widthFactor()

        override fun widthFactor(): Int = 16

        override fun heightFactor(): Int = 9
    }

    object RATIO_3_2 : Ratio() {
        override fun rawValue(): String = "3:2"

        override fun forWidth(width: Int): Int = width * heightFactor() / widthFactor()

        override fun widthFactor(): Int = 3

        override fun heightFactor(): Int = 2
    }

    object RATIO_1_1 : Ratio() {
        override fun rawValue(): String = "1:1"

        override fun forWidth(width: Int): Int = width

        override fun widthFactor(): Int = 1

        override fun heightFactor(): Int = 1
    }

    object RATIO_6_5 : Ratio() {
        override fun rawValue(): String = "6:5"

        override fun forWidth(width: Int): Int = width * heightFactor() / widthFactor()

        override fun widthFactor(): Int = 6

        override fun heightFactor(): Int = 5
    }

    /**
     * The constructor takes height before width, the reverse of rawValue's order; a zero
     * widthRatio makes forWidth throw ArithmeticException.
     */
    data class Custom(val heightRatio: Int, val widthRatio: Int) : Ratio() {
        override fun rawValue(): String = "$widthRatio:$heightRatio"

        override fun forWidth(width: Int): Int = width * heightFactor() / widthFactor()

        override fun widthFactor(): Int = widthRatio

        override fun heightFactor(): Int = heightRatio
    }
}
