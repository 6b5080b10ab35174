/*
 * Picks headline text styles and fixed headline widths for feed cards from the device's
 * screen-width bucket and a card grade. The bucket is found once from the display width, converted
 * from pixels to density pixels, and every method switches on it. byGrade and fixedWidthBy add a
 * second switch on grade A, B or C. The methods only read this state, so they can be called in any
 * order.
 */
package com.welvenor.reinvent24sata.feed.mappers

import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.utils.px
import com.welvenor.android.common.view.StyleTextSpan
import com.welvenor.base.core.view.SupportedScreenSize
import com.welvenor.base.core.view.supportedScreenSizeByWidth
import com.welvenor.reinvent24sata.feed.entities.Grade
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import javax.inject.Inject

class HeadlineParamsFactory @Inject constructor(
    displayMetrics: AppDisplayMetrics
) {

    /**
     * Held for the factory's lifetime, so every call sees the bucket chosen at construction. The
     * when expressions below list four buckets with no else branch, so those four cover every
     * value this type can take.
     */
    private val supportedSize =
        supportedScreenSizeByWidth(displayMetrics.displayWidth.px.toDensityPixelFloat())

    /**
     * Grade A style uses the same font and colour as B and C. Its dp values are the largest of the
     * three and grow with the bucket, e.g. the first one goes from 21 dp at WIDTH_320 to 27.73 dp
     * at WIDTH_411.
     */
    fun aTypeHeadline(): StyleTextSpan.Config = when (supportedSize) {
        SupportedScreenSize.WIDTH_320 -> conf(
            tazBlack, colors.black100,
            21.dp,
            22.dp, 0.39f.dp
        )
        SupportedScreenSize.WIDTH_360 -> conf(
            tazBlack,
            colors.black100,
            24.dp,
            25.dp,
            0.44f.dp
        )
        SupportedScreenSize.WIDTH_375 -> conf(
            tazBlack,
            colors.black100,
            25.1f.dp,
            26.dp,
            0.46f.dp
        )
        SupportedScreenSize.WIDTH_411 -> conf(
            tazBlack,
            colors.black100,
            27.73f.dp,
            29.dp,
            0.51f.dp
        )
    }

    fun bTypeHeadline(): StyleTextSpan.Config = when (supportedSize) {
        SupportedScreenSize.WIDTH_320 -> conf(
            tazBlack, colors.black100, 19.dp, 20.dp,
            0.34f.dp
        )
        SupportedScreenSize.WIDTH_360 -> conf(
            tazBlack, colors.black100, 21.dp, 22.dp,
            0.39f.dp
        )
        SupportedScreenSize.WIDTH_375 -> conf(
            tazBlack, colors.black100, 22.dp, 23.dp,
            0.4f.dp
        )
        SupportedScreenSize.WIDTH_411 -> conf(
            tazBlack, colors.black100, 24.dp, 25.dp,
            0.44f.dp
        )
    }

    /**
     * Grade C has the smallest values of the three, e.g. 15.51 dp at WIDTH_320 against 19 dp for
     * B.
     */
    fun cTypeHeadline(): StyleTextSpan.Config = when (supportedSize) {
        SupportedScreenSize.WIDTH_320 -> conf(
            tazBlack, colors.black100, 15.51f.dp,
            16.dp, 0.28f.dp
        )
        SupportedScreenSize.WIDTH_360 -> conf(
            tazBlack, colors.black100, 17.85f.dp,
            19.dp, 0.33f.dp
        )
        SupportedScreenSize.WIDTH_375 -> conf(
            tazBlack, colors.black100, 18.95f.dp,
            20.dp, 0.35f.dp
        )
        SupportedScreenSize.WIDTH_411 -> conf(
            tazBlack, colors.black100, 21.59f.dp,
            22.dp, 0.4f.dp
        )
    }

    fun byGrade(grade: Grade): StyleTextSpan.Config = when (grade) {
        Grade.A -> aTypeHeadline()
        Grade.B -> bTypeHeadline()
        Grade.C -> cTypeHeadline()
    }

    /**
     * Grade A is always the bucket width minus 32 dp: 320 gives 288 and 411 gives 379. B and C are
     * narrower, with gaps that vary, e.g. C at WIDTH_360 is 244 dp, which is 116 less.
     */
    fun fixedWidthBy(grade: Grade): DensityPixel = when (grade) {
        Grade.A -> when (supportedSize) {
            SupportedScreenSize.WIDTH_320 -> 288.dp
            SupportedScreenSize.WIDTH_360 -> 328.dp
            SupportedScreenSize.WIDTH_375 -> 343.dp
            SupportedScreenSize.WIDTH_411 -> 379.dp
        }
        Grade.B -> when (supportedSize) {
            SupportedScreenSize.WIDTH_320 -> 260.dp
            SupportedScreenSize.WIDTH_360 -> 288.dp
            SupportedScreenSize.WIDTH_375 -> 301.dp
            SupportedScreenSize.WIDTH_411 -> 329.dp
        }
        Grade.C -> when (supportedSize) {
            SupportedScreenSize.WIDTH_320 -> 212.dp
            SupportedScreenSize.WIDTH_360 -> 244.dp
            SupportedScreenSize.WIDTH_375 -> 259.dp
            SupportedScreenSize.WIDTH_411 -> 295.dp
        }
    }
}
