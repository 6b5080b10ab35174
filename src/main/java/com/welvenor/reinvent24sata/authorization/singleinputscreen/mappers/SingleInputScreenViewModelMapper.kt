/*
 * Turns a SingleInputType into the view model for the one-field screen. map picks the input hint
 * itself and gets the styled description from description; both resolve their text through
 * stringBy, which reads from Dictionary. Each description is a PreFormattedText that carries its
 * own style config, so font, colour, size and line height are set per text run. Only
 * DELETE_PROFILE builds a description from several runs, which lets its middle part be bold.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.mappers

import android.graphics.Typeface
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputScreenViewModel
import com.welvenor.reinvent24sata.authorization.singleinputscreen.view.SingleInputType
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.Colors
import com.welvenor.uicomponents.cards.buildingblocks.params.LabGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import javax.inject.Inject

class SingleInputScreenViewModelMapper @Inject constructor(private val dictionary: Dictionary) {
    fun map(inputType: SingleInputType): SingleInputScreenViewModel {
        val description = description(inputType = inputType)
        // The else branch covers the email-based flows, RESENT_ACTIVATION_LINK and
        // FORGOT_PASSWORD, which share the login email hint. Any type added later also falls into
        // this branch without a compiler error, unlike in description.
        val hintText = when (inputType) {
            SingleInputType.DELETE_PROFILE -> {
                stringBy(R.string.single_input_delete_profile_input_hint_text)
            }

            SingleInputType.CHANGE_USERNAME -> {
                stringBy(R.string.single_input_change_username_input_hint_text)
            }

            else -> {
                stringBy(R.string.login_screen_email_hint_text)
            }
        }
        // The field is single-line for every type, and it is still passed as emailInputViewModel
        // for DELETE_PROFILE and CHANGE_USERNAME, where its hint is not the email hint.
        return SingleInputScreenViewModel(
            descriptionText = description,
            emailInputViewModel = AppInputField.ViewModel(hint = hintText, singleLine = true),
        )
    }

    private fun description(inputType: SingleInputType): PreFormattedText {
        // This when has no else branch, so the compiler requires a case for every SingleInputType,
        // and a new type needs its description here. Every case uses the same LabGrotesque, black,
        // 16dp text with a 22dp line height.
        return when (inputType) {
            SingleInputType.RESENT_ACTIVATION_LINK -> {
                PreFormattedText(
                    text = stringBy(R.string.single_input_screen_activation_link_description_text),
                    styleConfig = conf(
                        font = LabGrotesque,
                        textColor = Colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    ),
                )
            }

            SingleInputType.FORGOT_PASSWORD -> {
                PreFormattedText(
                    text = stringBy(R.string.single_input_screen_forgot_password_description_text),
                    styleConfig = conf(
                        font = LabGrotesque,
                        textColor = Colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    ),
                )
            }

            // Three runs are joined with plus in reading order: the prefix, the safe-key text,
            // then the suffix. Only the middle run sets textStyle to Typeface.BOLD, so it is the
            // only part that looks different. Reordering the plus calls changes the order the user
            // reads.
            SingleInputType.DELETE_PROFILE -> {
                PreFormattedText(
                    text = stringBy(R.string.single_input_delete_profile_description_text_prefix),
                    styleConfig = conf(
                        font = LabGrotesque,
                        textColor = Colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    ),
                ).plus(
                    PreFormattedText(
                        text = stringBy(R.string.single_input_delete_profile_description_text_safe_key),
                        styleConfig = conf(
                            font = LabGrotesque,
                            textStyle = Typeface.BOLD,
                            textColor = Colors.black100,
                            textSize = 16.dp,
                            lineHeight = 22.dp,
                        ),
                    ),
                ).plus(
                    PreFormattedText(
                        text = stringBy(R.string.single_input_delete_profile_description_text_sufix),
                        styleConfig = conf(
                            font = LabGrotesque,
                            textColor = Colors.black100,
                            textSize = 16.dp,
                            lineHeight = 22.dp,
                        ),
                    ),
                )
            }
            SingleInputType.CHANGE_USERNAME -> {
                PreFormattedText(
                    text = stringBy(R.string.single_input_change_username_description_text),
                    styleConfig = conf(
                        font = LabGrotesque,
                        textColor = Colors.black100,
                        textSize = 16.dp,
                        lineHeight = 22.dp,
                    ),
                )
            }
        }
    }

    /**
     * Every text in this mapper goes through this helper, so all of them are resolved by
     * Dictionary from a string resource id.
     */
    private fun stringBy(@StringRes id: Int): String = dictionary.getString(id)
}
