/*
 * Defines the start inset used by comment card rows below the header.
 */
package com.welvenor.uicomponents.commentlist

import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.getDp

internal val commentLeftContentPadding: DensityPixel = 44.getDp()
