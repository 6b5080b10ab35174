/*
 * Builds the login-information card of the profile screen from a User. The card has a centred
 * badge whose label and colour follow the Piano user type and subscription period, a caption, the
 * formatted first-login date and a wrap-content logout button carrying LogoutUserInteraction. map
 * chooses the badge first, then places the fixed rows beneath it. getStatus and getTextColor
 * switch on the same period value, so the text and colour stay paired.
 * HiddenToolbarConfiguration.nightMode is read on each call, and while it is set the badge text is
 * white100 instead of its tier colour.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.core.view.toolbar.HiddenToolbarConfiguration
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.feed.repository.models.PianoSubscriptionPeriod
import com.welvenor.reinvent24sata.feed.repository.models.PianoUserType
import com.welvenor.uicomponents.secondaryButtonBackground
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.bigPadding
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.LogoutUserInteraction
import com.welvenor.uicomponents.profile.LoginInfoCard
import javax.inject.Inject

class LoginInfoViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val formatDate: FormatDate,
) {
    fun map(user: User): LoginInfoCard {
        // The when is used as an expression with no else, so the compiler requires its branches to
        // cover every PianoUserType value; a new type needs a branch here.
        val userType = when (user.pianoUserType) {
            PianoUserType.PREMIUM -> {
                // A PREMIUM user with no period falls into the null branch of both helpers and so
                // looks the same as a BASIC user. Example: PREMIUM with YEAR gives the
                // coupons_oranz text in couponsOrange by day and in white100 by night.
                val subscriptionPeriod = user.pianoSubscriptionPeriod
                TextRow.ViewModel(
                    gravity = Gravity.CENTER,
                    text = PreFormattedText(
                        text = getStatus(subscriptionPeriod),
                        styleConfig = conf(
                            font = taz,
                            textStyle = 1,
                            textColor = if (HiddenToolbarConfiguration.nightMode) {
                                colors.white100
                            } else {
                                getTextColor(subscriptionPeriod)
                            },
                            textSize = getDp(16),
                            lineHeight = getDp(23),
                        ),
                    ),
                )
            }
            // BASIC users get the silver label whatever subscription period is stored on the user.
            PianoUserType.BASIC -> TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.coupons_silver),
                    styleConfig = conf(
                        font = taz,
                        textStyle = 1,
                        textColor = if (HiddenToolbarConfiguration.nightMode) {
                            colors.white100
                        } else {
                            colors.couponsSilver
                        },
                        textSize = getDp(16),
                        lineHeight = getDp(23),
                    ),
                ),
            )
        }
        // The rows below do not depend on the user type; a null dateJoined gives empty text in the
        // date row instead of dropping the row.
        return LoginInfoCard(
            pianoBadge = userType,
            loginDateDescription = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_first_login_date),
                    styleConfig = conf(
                        font = labGrotesque,
                        textColor = colors.black100,
                        textSize = getDp(14),
                        lineHeight = getDp(20),
                    ),
                ),
            ),
            firstLoginDate = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = user.dateJoined?.let { formatDate.toDate(it) } ?: "",
                    styleConfig = conf(
                        font = labGrotesque,
                        textStyle = 1,
                        textColor = colors.black100,
                        textSize = getDp(14),
                        lineHeight = getDp(40),
                    ),
                ),
            ),
            logoutButton = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_first_logout_button_label),
                    styleConfig = conf(
                        font = labGrotesque,
                        textColor = colors.black64,
                        textSize = getDp(14),
                        lineHeight = getDp(38),
                    ),
                ),
                padding = LayoutPadding.Builder().apply {
                    // Only the horizontal sides get bigPadding; vertical padding stays at the
                    // builder's default.
                    horizontal = bigPadding
                }.build(),
                width = Width.WrapContent(),
                backgroundDrawable = secondaryButtonBackground(),
                interaction = LogoutUserInteraction(),
            ),
        )
    }

    /**
     * Both badge helpers and map look strings up through the injected Dictionary via this one
     * path.
     */
    private fun getString(@StringRes id: Int) = dictionary.getString(id)

    /**
     * Gives the daytime badge colour. MONTH, YEAR and null are all listed, so the when needs no
     * else.
     */
    private fun getTextColor(pianoSubscriptionPeriod: PianoSubscriptionPeriod?) =
        when (pianoSubscriptionPeriod) {
            PianoSubscriptionPeriod.MONTH -> colors.couponsGold
            PianoSubscriptionPeriod.YEAR -> colors.couponsOrange
            null -> colors.couponsSilver
        }

    /**
     * Matches getTextColor branch for branch: MONTH is gold, YEAR is orange and no period is
     * silver. Changing one helper without the other would put a label in the wrong colour.
     */
    private fun getStatus(pianoSubscriptionPeriod: PianoSubscriptionPeriod?) =
        when (pianoSubscriptionPeriod) {
            PianoSubscriptionPeriod.MONTH -> getString(R.string.coupons_gold)
            PianoSubscriptionPeriod.YEAR -> getString(R.string.coupons_oranz)
            null -> getString(R.string.coupons_silver)
        }
}
