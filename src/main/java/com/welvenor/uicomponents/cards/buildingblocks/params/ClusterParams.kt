/*
 * Holds divider widths for a cluster; the first item uses largePadding, 16 dp.
 */
package com.welvenor.uicomponents.cards.buildingblocks.params

import com.welvenor.android.common.utils.DensityPixel

class ClusterParams(
    val defaultDividerWidth: DensityPixel = DensityPixel(8f)
) {

    val firstItemDividerWidth = largePadding
}
