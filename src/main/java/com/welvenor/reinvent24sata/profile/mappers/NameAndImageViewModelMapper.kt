/*
 * Builds the name-and-image card at the top of the profile screen from a User, in one of two
 * shapes chosen by whether displayName is blank. A blank name yields only a description and a
 * set-username button. Otherwise the card gets the name, an avatar that can be tapped and, when
 * the first ban entry has an end time, a coloured countdown row. The avatar is either a remote
 * square image or one drawn from the user's initials by a lazily created KantonaImageGenerator.
 * Ban styling follows ViolationType: RED_CARD gets white text on one section colour, and every
 * other type gets black text on another.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.DensityPixel
import com.welvenor.android.common.utils.LayoutPadding
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.AppUi
import com.welvenor.android.common.view.Image
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.entities.ViolationType
import com.welvenor.uicomponents.KantonaImageGenerator
import com.welvenor.uicomponents.cards.LayoutComponent
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.Width
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.ChangeUsernameInteraction
import com.welvenor.uicomponents.interactions.SelectImageInteraction
import com.welvenor.uicomponents.primaryButtonBackground
import com.welvenor.uicomponents.profile.NameAndImageCard
import com.welvenor.uicomponents.profile.buildingblocks.ProfileImage
import javax.inject.Inject

class NameAndImageViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val formatDate: FormatDate,
) {

    /**
     * Ban-row padding and corner radius are density values computed once per mapper instance and
     * reused by every map call.
     */
    private val banVerticalPadding: DensityPixel = getDp(9)
    private val banHorizontalPadding: DensityPixel = getDp(14)
    private val banCornerRadius: DensityPixel = getDp(2)

    /**
     * Created on first use, which happens only when a named user has no avatar; if every user
     * mapped has an avatar, the generator is never constructed.
     */
    private val avatarGenerator by lazy { KantonaImageGenerator() }

    fun map(user: User): LayoutComponent {
        // The five vals have no initial values. Kotlin's definite-assignment check therefore
        // forces both branches below to set each of them, to null where that part is absent.
        val username: TextRow.ViewModel?
        val usernameDesc: TextRow.ViewModel?
        val usernameButton: TextRow.ViewModel?
        val userImage: ProfileImage.ViewModel?
        val ban: TextRow.ViewModel?

        if (user.displayName.isBlank()) {
            // A blank name, meaning empty or whitespace only, hides the name, avatar and ban row
            // and offers the set-username flow instead. No ban row is built here even if the user
            // has an active ban.
            usernameDesc = TextRow.ViewModel(
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_username_description),
                    styleConfig = conf(
                        font = labGrotesque,
                        textColor = colors.black100,
                        textSize = getDp(16),
                        lineHeight = getDp(22),
                    ),
                ),
            )

            username = null

            userImage = null

            ban = null

            // The set-username action is centred bold white text on primaryButtonBackground, and
            // tapping it emits ChangeUsernameInteraction.
            usernameButton = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_set_username_button),
                    styleConfig = conf(
                        font = labGrotesque,
                        textStyle = 1,
                        textColor = colors.white100,
                        textSize = getDp(14),
                        lineHeight = getDp(40),
                    ),
                ),
                backgroundDrawable = primaryButtonBackground(),
                interaction = ChangeUsernameInteraction(),
            )
        } else {
            username = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = user.displayName,
                    styleConfig = conf(
                        font = tazBlack,
                        textColor = colors.black100,
                        textSize = getDp(21),
                        lineHeight = getDp(22),
                        letterSpacing = 0.38f.getDp(),
                    ),
                ),
            )

            usernameDesc = null

            usernameButton = null

            // The avatar row carries SelectImageInteraction and the change label in both cases,
            // whether the image is remote or generated.
            userImage = ProfileImage.ViewModel(
                image = if (user.avatar == null) {
                    // With no avatar, the initials and the font and background hex colours from
                    // avatarInfo are rendered with 80dp text into an image, which Image.Generate
                    // wraps.
                    val initialsImage = avatarGenerator.generate(
                        initialsParameter = user.avatarInfo.initials,
                        fontColorHex = user.avatarInfo.fontColor,
                        backgroundColorHex = user.avatarInfo.backgroundColor,
                        textStyle = conf(
                            font = tazBlack,
                            textSize = getDp(80),
                            lineHeight = getDp(160),
                        ),
                    )
                    Image.Generate(initialsImage)
                } else {
                    // This branch runs only when the if above found avatar non-null. The square
                    // variant is requested with ic_default_placeholder as its placeholder.
                    Image.Remote(
                        imageUrl = user.avatar!!.square,
                        placeHolderId = R.drawable.ic_default_placeholder,
                    )
                },
                actionText = PreFormattedText(
                    text = getString(R.string.profile_screen_change_username_avatar_label),
                    styleConfig = conf(
                        font = labGrotesque,
                        textStyle = 1,
                        textColor = colors.white100,
                        textSize = getDp(14),
                        lineHeight = getDp(40),
                    ),
                ),
                interaction = SelectImageInteraction(),
            )

            // Only the first userBan entry is checked, so a first entry without validUntil yields
            // no row even if later entries have one. Example: bans [YELLOW_CARD until t] give the
            // countdown prefix plus untilTimeFormat(t), in black on sectionBreakingAlt.
            ban = if (user.userBan.isNotEmpty() &&
                user.userBan.first().validUntil != null
            ) {
                val userBan = user.userBan.first()
                TextRow.ViewModel(
                    width = Width.WrapContent(),
                    gravity = Gravity.CENTER,
                    text = PreFormattedText(
                        text = "${getString(R.string.profile_screen_ban_countdown_prefix)} " +
                            formatDate.untilTimeFormat(userBan.validUntil!!),
                        styleConfig = if (userBan.type == ViolationType.RED_CARD) {
                            // Both styles share font, size, line height and letter spacing, so
                            // only the text colour differs between RED_CARD and other types.
                            conf(
                                font = tazBlack,
                                textColor = colors.white100,
                                textSize = getDp(21),
                                lineHeight = getDp(22),
                                letterSpacing = 0.38f.getDp(),
                            )
                        } else {
                            conf(
                                font = tazBlack,
                                textColor = colors.black100,
                                textSize = getDp(21),
                                lineHeight = getDp(22),
                                letterSpacing = 0.38f.getDp(),
                            )
                        },
                    ),
                    padding = LayoutPadding.Builder().apply {
                        vertical = banVerticalPadding
                        horizontal = banHorizontalPadding
                    }.build(),
                    backgroundDrawable = banBackground(userBan.type),
                )
            } else {
                null
            }
        }
        // Parts that are absent are passed as null, so NameAndImageCard receives all five slots in
        // either shape.
        return NameAndImageCard(
            profileImage = userImage,
            userName = username,
            banExpiration = ban,
            description = usernameDesc,
            selectUserNameButton = usernameButton,
        )
    }

    private fun getString(@StringRes id: Int) = dictionary.getString(id)

    /**
     * Builds a new drawable on each call. Both gradient stops get the same colour, so the fill is
     * uniform despite the TOP_BOTTOM orientation.
     */
    private fun banBackground(violationType: ViolationType) = GradientDrawable(
        GradientDrawable.Orientation.TOP_BOTTOM,
        intArrayOf(
            if (violationType == ViolationType.RED_CARD) {
                AppUi.configuration.colors.sectionNewsAndBreaking
            } else {
                AppUi.configuration.colors.sectionBreakingAlt
            },
            if (violationType == ViolationType.RED_CARD) {
                AppUi.configuration.colors.sectionNewsAndBreaking
            } else {
                AppUi.configuration.colors.sectionBreakingAlt
            },
        ),
    ).apply {
        shape = GradientDrawable.RECTANGLE
        // GradientDrawable takes its corner radius in pixels, so the 2dp value is converted first.
        cornerRadius = banCornerRadius.toPixelFloat()
    }
}
