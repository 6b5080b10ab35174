/*
 * Builds the profile's ban-cards view model from a profile's violations and two ban-until strings,
 * or returns null when there is nothing to show. map takes the first red and first yellow
 * violation, replaces their counts with fixed values while a ban string is present, and passes
 * each count with its ban string to generateMessage for the text shown under it. generateMessage
 * prefers a countdown prefix followed by the ban-until text, and otherwise picks a message by
 * count. All visible strings are looked up through the injected Dictionary.
 */
package com.welvenor.reinvent24sata.profile.mappers

import android.view.Gravity
import androidx.annotation.StringRes
import com.welvenor.android.common.utils.dp
import com.welvenor.android.common.view.molecules.MoleculeInteraction
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.entities.Violation
import com.welvenor.reinvent24sata.profile.entities.ViolationType
import com.welvenor.reinvent24sata.profile.entities.ViolationType.RED_CARD
import com.welvenor.reinvent24sata.profile.entities.ViolationType.YELLOW_CARD
import com.welvenor.uicomponents.cards.buildingblocks.TextRow
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.params.taz
import com.welvenor.uicomponents.cards.buildingblocks.params.tazBlack
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.TermsOfUseSettingsInteraction
import com.welvenor.uicomponents.profile.BanCardsCard
import com.welvenor.uicomponents.profile.buildingblocks.ProfileBanCards
import javax.inject.Inject

class BanCardsViewModelMapper @Inject constructor(private val dictionary: Dictionary) {
    /**
     * The red and yellow halves are built the same way: the display count feeds the number text,
     * the count property and generateMessage, so the number and the message below it always agree.
     */
    fun map(
        profile: Profile,
        redCardBanUntil: String,
        yellowCardBanUntil: String,
    ): BanCardsCard? {
        // Only the first violation of each type is read, and a missing type falls back to a
        // default Violation(), so the count checks below never deal with null.
        val redCard = profile.violation.firstOrNull { it.type == RED_CARD } ?: Violation()
        val yellowCard = profile.violation.firstOrNull { it.type == YELLOW_CARD } ?: Violation()
        // The card is dropped only when both counts are zero and both ban strings are empty; for
        // example, red count 0, yellow count 1 and no bans still produce a card.
        if (redCard.count == 0 && yellowCard.count == 0 &&
            yellowCardBanUntil.isEmpty() && redCardBanUntil.isEmpty()
        ) {
            return null
        }

        // An active red ban shows the count as 2 whatever the stored count is; for example, stored
        // count 1 with a non-empty redCardBanUntil displays 2.
        val redCardCount: Int = if (redCardBanUntil.isEmpty()) redCard.count else 2

        // An active yellow ban likewise shows the count as 3, ignoring yellowCard.count.
        val yellowCardCount: Int = if (yellowCardBanUntil.isEmpty()) {
            yellowCard.count
        } else {
            3
        }

        return BanCardsCard(
            profileBanCards =
            ProfileBanCards.ViewModel(
                yellowCardCount = yellowCardCount,
                yellowCardPrimaryText = PreFormattedText(
                    yellowCardCount.toString(),
                    tazBlack.conf(colors.black100, 21.dp, 22.dp, 0.38f.dp)
                ),
                yellowCardSecondaryText =
                generateMessage(
                    type = YELLOW_CARD,
                    count = yellowCardCount,
                    bannedUntil = yellowCardBanUntil
                ),
                redCardCount = redCardCount,
                redCardPrimaryText =
                PreFormattedText(
                    text = redCardCount.toString(),
                    tazBlack.conf(colors.black100, 21.dp, 22.dp, 0.38f.dp)
                ),
                redCardSecondaryText =
                generateMessage(type = RED_CARD, redCardCount, redCardBanUntil),
                interaction = object : MoleculeInteraction {}
            ),
            banRulesButton = TextRow.ViewModel(
                gravity = Gravity.CENTER,
                text = PreFormattedText(
                    text = getString(R.string.profile_screen_ban_rules_button),
                    labGrotesque.conf(colors.userActionBlue, 14.dp, 36.dp)
                ),
                interaction = TermsOfUseSettingsInteraction()
            )
        )
    }

    /**
     * Builds the text under one card count; the ban string decides the branch before the count is
     * looked at.
     */
    private fun generateMessage(
        type: ViolationType,
        count: Int,
        bannedUntil: String,
    ): PreFormattedText {
        val text = when {
            // A non-empty bannedUntil wins, so the countdown is shown instead of any count-based
            // message.
            bannedUntil.isNotEmpty() -> {
                var stringTextId = ""
                // A ViolationType other than RED_CARD or YELLOW_CARD keeps the prefix empty,
                // leaving only the ban-until text.
                when (type) {
                    RED_CARD -> {
                        stringTextId =
                            getString(R.string.profile_screen_red_card_ban_countdown_prefix)
                    }

                    YELLOW_CARD -> {
                        stringTextId =
                            getString(R.string.profile_screen_yellow_card_ban_countdown_prefix)
                    }

                    else -> {}
                }
                // The prefix uses the regular style in black and the date uses the bold style in
                // the news-and-breaking colour; plus joins them into one text.
                val secondLine = PreFormattedText(
                    stringTextId,
                    taz.conf(colors.black100, 15.dp, 18.dp)
                ).plus(
                    PreFormattedText(
                        text = bannedUntil,
                        tazBlack.conf(colors.sectionNewsAndBreaking, 15.dp, 18.dp)
                    )
                )
                secondLine
            }
            else -> {
                // Without a ban, the message depends on the exact count and starts out empty.
                var stringTextId = ""
                when (type) {
                    RED_CARD -> {
                        // Red messages exist only for counts 0 and 1; any other count, such as 2,
                        // keeps the empty text.
                        stringTextId = when (count) {
                            0 -> getString(R.string.profile_screen_zero_red_card_message_prefix)

                            1 -> getString(R.string.profile_screen_one_red_card_message_prefix)

                            else -> stringTextId
                        }
                    }

                    YELLOW_CARD -> {
                        // Yellow messages cover counts 0, 1 and 2; a count of 3 or more with no
                        // ban keeps the empty text.
                        stringTextId = when (count) {
                            0 -> getString(R.string.profile_screen_zero_yellow_card_message_prefix)

                            1 -> getString(R.string.profile_screen_one_yellow_card_message_prefix)

                            2 -> getString(R.string.profile_screen_two_yellow_cards_message_prefix)

                            else -> stringTextId
                        }
                    }

                    else -> {}
                }
                val secondLine = PreFormattedText(
                    text = stringTextId,
                    styleConfig = taz.conf(colors.black100, 15.dp, 18.dp)
                )
                secondLine
            }
        }
        return text
    }

    /**
     * Every visible string in this mapper goes through here, so all text comes from the injected
     * Dictionary.
     */
    private fun getString(@StringRes stringTextId: Int): String = dictionary.getString(stringTextId)
}
