/*
 * Contract for looking up app colors by role: each getter returns a packed ARGB color int, so
 * callers get a ready color with no resource lookup of their own. Implementations decide the
 * concrete values, including whether the night-mode members differ from their plain counterparts.
 */
package com.welvenor.android.common.utils

import androidx.annotation.ColorInt

interface Colors {
    /**
     * The get: target puts ColorInt on the generated getter, so Android lint flags callers that
     * pass the result where a color resource ID is expected.
     */
    @get:ColorInt val mediumGreen: Int

    @get:ColorInt val whiteSmoke: Int

    @get:ColorInt val accentPaleYellow: Int

    @get:ColorInt val isabelline: Int

    @get:ColorInt val isabellineDarker: Int

    @get:ColorInt val sectionNewsAndBreaking: Int

    @get:ColorInt val sectionBreakingAlt: Int

    @get:ColorInt val sectionShow: Int

    @get:ColorInt val sectionSport: Int

    @get:ColorInt val sectionLifeStyle: Int

    @get:ColorInt val sectionVideo: Int

    @get:ColorInt val sectionSciTech: Int

    @get:ColorInt val sectionViral: Int

    @get:ColorInt val socialViber: Int

    @get:ColorInt val socialWhatsapp: Int

    @get:ColorInt val socialFacebook: Int

    @get:ColorInt val userActionAlt: Int

    @get:ColorInt val white100: Int

    @get:ColorInt val black100: Int

    @get:ColorInt val userActionBlue: Int

    @get:ColorInt val sectionShow12: Int

    @get:ColorInt val sectionSport12: Int

    @get:ColorInt val sectionColumnPromoTes: Int

    @get:ColorInt val userActionPale: Int

    @get:ColorInt val rouge: Int

    @get:ColorInt val raisinBlack: Int

    @get:ColorInt val userAttention: Int

    @get:ColorInt val black4: Int

    @get:ColorInt val black6: Int

    @get:ColorInt val black12: Int

    @get:ColorInt val black38: Int

    @get:ColorInt val black52: Int

    @get:ColorInt val black64: Int

    @get:ColorInt val black87: Int

    @get:ColorInt val userActionBlueFade: Int

    @get:ColorInt val white16: Int

    @get:ColorInt val white38: Int

    @get:ColorInt val white54: Int

    @get:ColorInt val couponsGold: Int

    @get:ColorInt val couponsSilver: Int

    @get:ColorInt val couponsOrange: Int

    @get:ColorInt val piecesYellowBackground: Int

    @get:ColorInt val shimmerHighlight: Int

    @get:ColorInt val feedbackButtonGray: Int

    /**
     * The nightMode members are separate getters from black12, black64 and userActionPale, so an
     * implementation may return distinct values for them.
     */
    @get:ColorInt val nightModeBlack12: Int

    @get:ColorInt val nightModeBlack64: Int

    @get:ColorInt val nightModeUserActionPale: Int

    @get:ColorInt val nightModeBottomDivider: Int

    @get:ColorInt val notificationRedCard: Int

    @get:ColorInt val notificationYellowCard: Int

    @get:ColorInt val notificationUnread: Int

    @get:ColorInt val notificationRead: Int
}
