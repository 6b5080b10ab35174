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
     * Every text is looked up through the dictionary on each call. In cookiesAndPrivacy, each link
     * URL appears twice, once as the target and once as the input to domain(), so change both
     * copies together.
     */
    fun create(): AuthorizationOptionsViewModel {
        return AuthorizationOptionsViewModel(
            googleLoginLabel = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_google_login_label
                ),
                conf(labGrotesque, color = colors.black52, sizeDp = 14.getDp(), lineHeightDp = 40.getDp())
            ),
            googleIconRes = R.drawable.ic_google,
            loginLabel = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_native_login_label
                ),
                conf(labGrotesque, boldId = Typeface.BOLD, color = colors.white100, sizeDp = 14.getDp(), lineHeightDp = 40.getDp())
            ),
            registrationLabel = PreFormattedText(
                stringBy(
                    id = R.string.authorization_options_screen_native_registration_label
                ),
                conf(
                    labGrotesque,
                    boldId = Typeface.BOLD,
                    color = colors.userActionBlue,
                    sizeDp = 14.getDp(),
                    lineHeightDp = 40.getDp()
                )
            ),
            cookiesAndPrivacy = textWithMultiLink(
                textPart1 = stringBy(R.string.authorization_options_screen_cookies_and_privacy),
                textPart2 = stringBy(R.string.authorization_options_screen_and),
                linkTextPart1 = stringBy(R.string.authorization_options_screen_privacy_part),
                linkTextPart2 = stringBy(R.string.authorization_options_screen_cookies_part),
                interactionPart1 = UrlInteraction(
                    url = "https://www.portal.example/pravila-privatnosti/",
                    domain = domain(
                        string = "https://www.portal.example/pravila-privatnosti/"
                    )
                ),
                interactionPart2 = UrlInteraction(
                    url = "https://www.portal.example/politika-kolacica/",
                    domain = domain(
                        string = "https://www.portal.example/politika-kolacica/"
                    )
                )
            ),
            accountActivationLinkLabel = PreFormattedText(
                text = stringBy(
                    id = R.string.authorization_options_screen_activation_link_label
                ),
                spanConfig = conf(
                    labGrotesque,
                    color = colors.userActionBlue,
                    sizeDp = 14.getDp(),
                    lineHeightDp = 36.getDp()
                )
            ),
            divider = PreFormattedText(
                text = stringBy(
                    id = R.string.authorization_options_screen_divider_label
                ),
                spanConfig = conf(
                    labGrotesque,
                    color = colors.black100,
                    sizeDp = 16.getDp(),
                    lineHeightDp = 22.getDp()
                )
            )
        )
    }

    /**
     * Builds one text that reads textPart1, linkTextPart1, textPart2, linkTextPart2 in that order.
     * No separators are added here, so any spaces must come from the translated strings. Each
     * interaction is attached right after its link text is appended, using that same string as the
     * phrase. The phrase therefore always matches the displayed link text, even when translations
     * change.
     */
    private fun textWithMultiLink(
        textPart1: String,
        textPart2: String,
        linkTextPart1: String,
        linkTextPart2: String,
        interactionPart1: MoleculeInteraction,
        interactionPart2: MoleculeInteraction
    ): PreFormattedText {
        // Base and link text share the same size and line height so the parts line up. Only the
        // colour differs, marking the clickable phrases.
        val baseTextSpanConfig = conf(labGrotesque, color = colors.black100, sizeDp = 14.getDp(), lineHeightDp = 20.getDp())
        val clickableTextSpanConfig = conf(labGrotesque, color = colors.userActionBlue, sizeDp = 14.getDp(), lineHeightDp = 20.getDp())

        return PreFormattedText(
            text = textPart1,
            spanConfig = baseTextSpanConfig
        ).plus(
            PreFormattedText(
                text = linkTextPart1,
                spanConfig = clickableTextSpanConfig
            )
        ).moleculeInteractionFor(
            interaction = interactionPart1,
            phrase = linkTextPart1
        ).plus(
            PreFormattedText(
                text = textPart2,
                spanConfig = baseTextSpanConfig
            )
        ).plus(
            PreFormattedText(
                text = linkTextPart2,
                spanConfig = clickableTextSpanConfig
            )
        ).moleculeInteractionFor(
            interaction = interactionPart2,
            phrase = linkTextPart2
        )
    }

    private fun stringBy(@StringRes id: Int): String {
        return dictionary.getString(id)
    }
}
