/*
 * Reads system Resources on each access, so it needs no Context.
 */
package com.welvenor.android.common.utils

import android.content.res.Resources

object DensityProviderImpl : DensityProvider {
    override val density: Float
        get() = Resources.getSystem().displayMetrics.density

    override val scaledDensity: Float
        get() = Resources.getSystem().displayMetrics.scaledDensity
}
