/*
 * Builds the fixed content of the registration screen: input hints, description, consent text with
 * two links, terms-of-use text with one link, and newsletter text. Every string is looked up
 * through the injected dictionary by resource id. Linked text is built by chaining
 * PreFormattedText pieces, with links in userActionBlue and the rest in black100, then attaching
 * an interaction to each link. The mapper holds no state, so map can be called repeatedly and
 * builds a fresh model each time.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.mappers

import androidx.annotation.StringRes
import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationViewModel
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class RegistrationViewModelMapper @Inject constructor(
    private val dictionary: Dictionary,
) {
    /**
     * The description uses 16/22 sizing, while every other text block here uses 14/20; both input
     * fields are single-line.
     */
    fun map(): RegistrationViewModel =
        RegistrationViewModel(
            emailInput = inputViewModel(R.string.registration_screen_email_hint_text),
            passwordInput = inputViewModel(R.string.registration_screen_password_hint_text),
            description = PreFormattedText(
                text = stringBy(R.string.registration_screen_description_text),
                styleConfig = labGrotesque.conf(
                    textColor = colors.black100,
                    textSize = 16.dp,
                    lineHeight = 22.dp,
                )
            ),
            consentText = textWithMultiLink(
                textPart1 = stringBy(R.string.registration_screen_consent_text),
                textPart2 = stringBy(R.string.registration_screen_consent_text_and),
                linkTextPart1 = stringBy(R.string.registration_screen_consent_text_privacy),
                linkTextPart2 = stringBy(R.string.registration_screen_consent_text_cookies),
                interactionPart1 = UrlInteraction(
                    url = "https://www.newsportal.example/pravila-privatnosti/",
                    host = domain("https://www.newsportal.example/pravila-privatnosti/"),
                ),
                interactionPart2 = UrlInteraction(
                    url = "https://www.newsportal.example/politika-kolacica/",
                    host = domain("https://www.newsportal.example/politika-kolacica/"),
                ),
            ),
            termsOfUseText = textWithLink(
                textId = R.string.registration_screen_terms_of_use_prefix,
                linkTextId = R.string.registration_screen_terms_of_use_suffix,
                interaction = TermsOfUseSettingsInteraction(),
            ),
            newsletterText = PreFormattedText(
                text = stringBy(R.string.registration_screen_newsletter_text),
                styleConfig = labGrotesque.conf(
                    textColor = colors.black100,
                    textSize = 14.dp,
                    lineHeight = 20.dp,
                )
            ),
        )

    /**
     * Appends the link piece after the plain piece and attaches the interaction with the link
     * string as the predicate; the link string is looked up twice from the same id, once for the
     * text and once for the predicate.
     */
    private fun textWithLink(
        @StringRes textId: Int,
        @StringRes linkTextId: Int,
        interaction: MoleculeInteraction,
    ): PreFormattedText =
        PreFormattedText(
            text = stringBy(textId),
            styleConfig = labGrotesque.conf(
                textColor = colors.black100,
                textSize = 14.dp,
                lineHeight = 20.dp,
            ),
        ).plus(
            PreFormattedText(
                text = stringBy(linkTextId),
                styleConfig = labGrotesque.conf(
                    textColor = colors.userActionBlue,
                    textSize = 14.dp,
                    lineHeight = 20.dp,
                ),
            ),
        ).moleculeInteractionFor(
            interaction = interaction,
            predicate = stringBy(linkTextId),
        )

    /**
     * Same pattern as textWithLink, but with two links. The first interaction is attached right
     * after the first link piece is appended, before textPart2 and the second link exist. The
     * second is attached once the chain is complete. Each predicate is the exact link string
     * passed in.
     */
    private fun textWithMultiLink(
        textPart1: String,
        textPart2: String,
        linkTextPart1: String,
        linkTextPart2: String,
        interactionPart1: MoleculeInteraction,
        interactionPart2: MoleculeInteraction,
    ): PreFormattedText {
        // Built once and shared by all four pieces; the plain and link styles differ only in
        // colour.
        val style = labGrotesque.conf(
            textColor = colors.black100,
            textSize = 14.dp,
            lineHeight = 20.dp,
        )

        val linkTextStyle = labGrotesque.conf(
            textColor = colors.userActionBlue,
            textSize = 14.dp,
            lineHeight = 20.dp,
        )

        return PreFormattedText(
            text = textPart1,
            styleConfig = style,
        ).plus(
            PreFormattedText(
                text = linkTextPart1,
                styleConfig = linkTextStyle,
            ),
        ).moleculeInteractionFor(
            interaction = interactionPart1,
            predicate = linkTextPart1,
        ).plus(
            PreFormattedText(
                text = textPart2,
                styleConfig = style,
            ),
        ).plus(
            PreFormattedText(
                text = linkTextPart2,
                styleConfig = linkTextStyle,
            ),
        ).moleculeInteractionFor(
            interaction = interactionPart2,
            predicate = linkTextPart2,
        )
    }

    /**
     * Only the hint changes between the email and password fields; both are single-line.
     */
    private fun inputViewModel(
        @StringRes hintId: Int,
    ): AppInputField.ViewModel =
        AppInputField.ViewModel(
            hint = stringBy(hintId),
            singleLine = true,
        )

    /**
     * The single lookup point for every string in this mapper.
     */
    private fun stringBy(
        @StringRes id: Int,
    ): String = dictionary.getString(id)
}
