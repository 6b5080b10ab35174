/*
 * Style values for lead text: 15 dp size, 18 dp spacing, black100 and taz; lineCount defaults to
 * null, and subclasses inherit these values.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.view.AppUi

open class LeadTextParams(
    val lineCount: Int? = null
) {
    val textSize = DensityPixel(15f)
    val lineSpacing = DensityPixel(18f)
    val textColor = AppUi.configuration.colors.black100
    val font = AppUi.configuration.fonts.taz
}
