/*
 * Exposes the app's color resources as resolved color ints through the Colors interface. Each
 * property is a Kotlin delegated property backed by a Lazy from lazyColor. The first read calls
 * ContextCompat.getColor with the stored context, and later reads return the cached value. Nothing
 * is resolved at construction, so the context must still be usable when a color is first read.
 */
package com.welvenor.base.core.view

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.welvenor.android.common.utils.Colors
import com.welvenor.base.R

/**
 * Keeps the context for the object's whole life because each color lookup waits until that
 * property's first access. A color resolves against the context's resources at that moment and is
 * then cached. A color read under one configuration, such as day mode, is not refreshed if the
 * configuration later changes.
 */
class AppColors(private val context: Context) : Colors {
    /**
     * Each override delegates with 'by' to a Lazy<Int>, which Kotlin allows because Lazy provides
     * getValue; the first read of accentPaleYellow resolves R.color.accent_pale_yellow and stores
     * it.
     */
    override val accentPaleYellow by lazyColor(R.color.accent_pale_yellow)
    override val black100 by lazyColor(R.color.black_100)
    override val black87 by lazyColor(R.color.black_87)
    override val black64 by lazyColor(R.color.black_64)
    override val black52 by lazyColor(R.color.black_52)
    override val black38 by lazyColor(R.color.black_38)
    override val black12 by lazyColor(R.color.black_12)
    override val black6 by lazyColor(R.color.black_6)
    override val black4 by lazyColor(R.color.black_4)
    override val raisinBlack by lazyColor(R.color.raisin_black)
    override val isabellineDarker by lazyColor(R.color.isabelline_darker)
    override val isabelline by lazyColor(R.color.isabelline)
    override val whiteSmoke by lazyColor(R.color.white_smoke)
    override val notificationRedCard by lazyColor(R.color.notification_item_red_card)
    override val notificationYellowCard by lazyColor(R.color.notification_item_yellow_card)
    override val notificationRead by lazyColor(R.color.notification_item_read)
    override val notificationUnread by lazyColor(R.color.notification_item_unread)
    override val sectionBreakingAlt by lazyColor(R.color.section_breaking_alt)
    override val sectionNewsAndBreaking by lazyColor(R.color.section_news_and_breaking)
    override val rouge by lazyColor(R.color.rouge)
    override val sectionShow by lazyColor(R.color.section_show)
    override val sectionShow12 by lazyColor(R.color.section_show_12)
    override val sectionSport by lazyColor(R.color.section_sport)
    override val sectionSport12 by lazyColor(R.color.section_sport_12)
    override val mediumGreen by lazyColor(R.color.medium_green)
    override val sectionLifeStyle by lazyColor(R.color.section_life_style)
    override val sectionSciTech by lazyColor(R.color.section_sci_tech)
    override val sectionViral by lazyColor(R.color.section_viral)
    override val sectionVideo by lazyColor(R.color.section_video)
    override val sectionColumnPromoTes by lazyColor(R.color.section_column_promo_tes)
    override val userActionBlue by lazyColor(R.color.user_action_blue)
    override val userActionBlueFade by lazyColor(R.color.user_action_blue_fade)
    override val userActionAlt by lazyColor(R.color.user_action_alt)
    override val userActionPale by lazyColor(R.color.user_action_pale)
    override val userAttention by lazyColor(R.color.user_attention)
    override val white100 by lazyColor(R.color.white_100)
    override val white54 by lazyColor(R.color.white_54)
    override val white38 by lazyColor(R.color.white_38)
    override val white16 by lazyColor(R.color.white_16)
    override val socialFacebook by lazyColor(R.color.social_facebook)
    override val socialViber by lazyColor(R.color.social_viber)
    override val socialWhatsapp by lazyColor(R.color.social_whatsapp)
    override val shimmerHighlight by lazyColor(R.color.shimmer_highlight)
    override val piecesYellowBackground by lazyColor(R.color.pieces_yellow_background)
    override val nightModeBlack64 by lazyColor(R.color.night_mode_black_64)
    override val nightModeBlack12 by lazyColor(R.color.night_mode_black_12)
    override val nightModeUserActionPale by lazyColor(R.color.night_mode_user_action_pale)
    override val nightModeBottomDivider by lazyColor(R.color.night_mode_bottom_divider)
    override val couponsSilver by lazyColor(R.color.coupons_silver)
    override val couponsGold by lazyColor(R.color.coupons_gold)
    override val couponsOrange by lazyColor(R.color.coupons_orange)
    override val feedbackButtonGray by lazyColor(R.color.feedback_button_gray)

    /**
     * Uses the default synchronized lazy mode, so concurrent first reads resolve a color once; if
     * getColor throws for a missing id, the error surfaces at the property read, and the next read
     * tries again because a failed initializer is not cached.
     */
    fun lazyColor(@ColorRes id: Int): Lazy<Int> = lazy { ContextCompat.getColor(context, id) }
}
