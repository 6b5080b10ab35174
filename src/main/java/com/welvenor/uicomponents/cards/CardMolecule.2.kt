package com.welvenor.uicomponents.cards

import android.graphics.drawable.ColorDrawable
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.view.AppUi
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.extraLargePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.hugePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.largePadding
import com.welvenor.uicomponents.cards.buildingblocks.params.mediumPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.nanoPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.smallPadding

/**
 * Lazy, so the colors are read from AppUi.configuration on first access rather than at file load;
 * the value is then cached, so later configuration changes do not reach it.
 */
val nanoDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), nanoPadding) }

/**
 * copy keeps nanoDivider's drawable and size and replaces only the padding, here top-only with no
 * horizontal inset.
 */
val nanoDivider_0_8 by lazy {
    nanoDivider.copy(padding = LayoutPadding.Builder().setTop(mediumPadding).build())
}

val nanoSubDivider_16_0 by lazy {
    nanoDivider.copy(
        padding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(largePadding)
            .build()
    )
}

val nanoSubDivider_8_0 by lazy {
    nanoDivider.copy(
        padding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(mediumPadding)
            .build()
    )
}

/**
 * Built directly rather than copied because the color differs; the padding matches
 * nanoSubDivider_8_0.
 */
val nanoSubDividerNight_8_0 by lazy {
    Divider(
        ColorDrawable(AppUi.configuration.colors.nightModeBlack12),
        nanoPadding,
        LayoutPadding.Builder().setHorizontal(largePadding).setTop(mediumPadding).build()
    )
}

val nanoSubDivider_6_0 by lazy {
    nanoDivider.copy(
        padding = LayoutPadding.Builder().setHorizontal(largePadding).setTop(smallPadding)
            .build()
    )
}

/**
 * Unlike the other sub-dividers, the spacing is set below the line instead of above it.
 */
val nanoSubDivider_0_8 by lazy {
    nanoDivider.copy(
        padding = LayoutPadding.Builder().setHorizontal(largePadding).setBottom(mediumPadding)
            .build()
    )
}

val quoteDivider by lazy {
    Divider(
        ColorDrawable(AppUi.configuration.colors.black12),
        bigPadding,
        LayoutPadding.Builder().setHorizontal(largePadding).build()
    )
}

val defaultTopDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), largePadding) }
val defaultTopDividerNight by lazy { Divider(ColorDrawable(AppUi.configuration.colors.raisinBlack), largePadding) }
val hugeDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), hugePadding) }
val extraLargeDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), extraLargePadding) }
val mediumWhiteDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.white100), mediumPadding) }
val mediumDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), mediumPadding) }
val defaultBottomDivider by lazy { Divider(ColorDrawable(AppUi.configuration.colors.black12), smallPadding) }
/**
 * Night counterpart of defaultBottomDivider with the same smallPadding size.
 */
val defaultBottomDividerNight by lazy {
    Divider(
        ColorDrawable(
            AppUi.configuration.colors.nightModeBottomDivider
        ), smallPadding
    )
}
