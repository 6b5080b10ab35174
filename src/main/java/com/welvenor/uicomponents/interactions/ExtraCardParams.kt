/*
 * Sealed set of extra card parameters, so a when over it can cover TesParams and ExternalParams
 * exhaustively; only TesParams adds a display flag and an optional tracking interaction.
 */
package com.welvenor.uicomponents.interactions

import com.welvenor.android.common.tracking.Trackable

sealed class ExtraCardParams {
    data class TesParams(
        val contentUrl: String,
        val showAsExternal: Boolean,
        val trackInteraction: Trackable.Interaction?
    ) : ExtraCardParams()

    data class ExternalParams(
        val contentUrl: String
    ) : ExtraCardParams()
}
