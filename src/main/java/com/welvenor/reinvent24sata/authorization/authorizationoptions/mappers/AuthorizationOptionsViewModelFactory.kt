/*
 * Builds the static content of the authorization options screen. Each label is looked up in the
 * dictionary by string resource and paired with a fixed text style. The consent sentence is put
 * together from four strings, and two of them become tappable links to web pages. create builds a
 * new view model on every call, and it relies on the helpers textWithMultiLink and stringBy.
 */
package com.welvenor.reinvent24sata.authorization.authorizationoptions.mappers

import android.graphics.Typeface
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.getDp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsViewModel
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.UrlInteraction

import javax.inject.Inject

class AuthorizationOptionsViewModelFactory @Inject constructor(
    private val dictionary: Dictionary
) {

    /**
     * The three button labels use 14 dp text at a 40 dp line height. The activation link uses a 36
     * dp line height, and the divider uses 16 dp text at 22 dp. The Google button's icon comes
     * from a drawable resource, not from the dictionary.
     */
    fun create(): AuthorizationOptionsViewModel {
        // Each UrlInteraction gets its host from domain() applied to the same URL literal it
        // opens. To change a link, edit both occurrences of the URL.
        return AuthorizationOptionsViewModel(
            serviceLoginText = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_google_login_label
                ),
                conf(labGrotesque, textColor = colors.black52, textSize = 14.getDp(), lineHeight = 40.getDp())
            ),
            serviceIcon = R.drawable.ic_google,
            nativeLoginText = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_native_login_label
                ),
                conf(labGrotesque, textStyle = Typeface.BOLD, textColor = colors.white100, textSize = 14.getDp(), lineHeight = 40.getDp())
            ),
            nativeRegistrationText = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_native_registration_label
                ),
                conf(
                    labGrotesque,
                    textStyle = Typeface.BOLD,
                    textColor = colors.userActionBlue,
                    textSize = 14.getDp(),
                    lineHeight = 40.getDp()
                )
            ),
            consentText = textWithMultiLink(
                textPart1 = stringBy(R.string.authorization_options_screen_cookies_and_privacy),
                textPart2 = stringBy(R.string.authorization_options_screen_and),
                linkTextPart1 = stringBy(R.string.authorization_options_screen_privacy_part),
                linkTextPart2 = stringBy(R.string.authorization_options_screen_cookies_part),
                interactionPart1 = UrlInteraction(
                    url = "https://www.portal.example/pravila-privatnosti/",
                    host = domain(
                        url = "https://www.portal.example/pravila-privatnosti/"
                    )
                ),
                interactionPart2 = UrlInteraction(
                    url = "https://www.portal.example/politika-kolacica/",
                    host = domain(
                        url = "https://www.portal.example/politika-kolacica/"
                    )
                )
            ),
            activationLinkText = PreFormattedText(
                text = stringBy(
                    id = R.string.authorization_options_screen_activation_link_label
                ),
                styleConfig = conf(
                    labGrotesque,
                    textColor = colors.userActionBlue,
                    textSize = 14.getDp(),
                    lineHeight = 36.getDp()
                )
            ),
            dividerText = PreFormattedText(
                text = stringBy(
                    id = R.string.authorization_options_screen_divider_label
                ),
                styleConfig = conf(
                    labGrotesque,
                    textColor = colors.black100,
                    textSize = 16.getDp(),
                    lineHeight = 22.getDp()
                )
            )
        )
    }

    private fun textWithMultiLink(
        textPart1: String,
        textPart2: String,
        linkTextPart1: String,
        linkTextPart2: String,
        interactionPart1: MoleculeInteraction,
        interactionPart2: MoleculeInteraction
    ): PreFormattedText {
        // The two configurations share the font, the 14 dp size and the 20 dp line height, and
        // differ only in color. This lets the links sit inline in the sentence without changing
        // its line metrics.
        val baseTextSpanConfig = conf(labGrotesque, textColor = colors.black100, textSize = 14.getDp(), lineHeight = 20.getDp())
        val clickableTextSpanConfig = conf(labGrotesque, textColor = colors.userActionBlue, textSize = 14.getDp(), lineHeight = 20.getDp())

        // The order is text 1, link 1, text 2, link 2. Each interaction is attached right after
        // its link is appended, with that link's own text passed as the predicate.
        return PreFormattedText(
            text = textPart1,
            styleConfig = baseTextSpanConfig
        ).plus(
            PreFormattedText(
                text = linkTextPart1,
                styleConfig = clickableTextSpanConfig
            )
        ).moleculeInteractionFor(
            interaction = interactionPart1,
            predicate = linkTextPart1
        ).plus(
            PreFormattedText(
                text = textPart2,
                styleConfig = baseTextSpanConfig
            )
        ).plus(
            PreFormattedText(
                text = linkTextPart2,
                styleConfig = clickableTextSpanConfig
            )
        ).moleculeInteractionFor(
            interaction = interactionPart2,
            predicate = linkTextPart2
        )
    }

    private fun stringBy(@StringRes id: Int): String {
        return dictionary.getString(id)
    }
}
