/*
 * Turns a User into the ad targeting screen's view model: a styled description, date of birth and
 * gender fields, a consent text and a disclaimer with a tappable link. Every visible text except
 * the closing period comes from the Dictionary through stringBy. Both input fields are built in
 * Preview state, carrying SelectDateOfBirthInteraction and SelectGenderInteraction respectively;
 * the gender field also shows a chevron icon.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.mappers

import com.welvenor.android.common.utils.domain
import com.welvenor.android.common.utils.dp
import com.welvenor.base.R
import com.welvenor.base.core.utils.FormatDate
import com.welvenor.base.translations.Dictionary
import com.welvenor.reinvent24sata.feed.entities.User
import com.welvenor.reinvent24sata.profile.adtargetinginfo.view.AdTargetingInfoViewModel
import com.welvenor.uicomponents.AppInputField
import com.welvenor.uicomponents.cards.buildingblocks.params.colors
import com.welvenor.uicomponents.cards.buildingblocks.params.conf
import com.welvenor.uicomponents.cards.buildingblocks.params.labGrotesque
import com.welvenor.uicomponents.cards.buildingblocks.utils.PreFormattedText
import com.welvenor.uicomponents.interactions.SelectDateOfBirthInteraction
import com.welvenor.uicomponents.interactions.SelectGenderInteraction
import com.welvenor.uicomponents.interactions.UrlInteraction
import javax.inject.Inject

class AdTargetingInfoViewModelMapper @Inject constructor(
    private val formatDate: FormatDate,
    private val dictionary: Dictionary
) {

    /**
     * A null dateOfBirth yields an empty field text; otherwise FormatDate.toDate formats it.
     * Gender is shown exactly as stored on the User, with no lookup. The description uses
     * 16.dp/22.dp, while the consent and disclaimer parts use 14.dp/20.dp.
     */
    fun map(user: User): AdTargetingInfoViewModel {
        // The disclaimer is three PreFormattedText parts joined with plus: the first part and the
        // closing period are in black100, and the middle part is in userActionBlue.
        // moleculeInteractionFor then attaches a UrlInteraction, using the middle part's string as
        // predicate. That interaction's host is derived with domain from the same URL literal, so
        // both literals must change together.
        return AdTargetingInfoViewModel(
            description = PreFormattedText(
                text = stringBy(R.string.ad_targeting_update_screen_description),
                styleConfig = labGrotesque.conf(colors.black100, 16.dp, 22.dp)
            ),
            dateOfBirth = AppInputField.ViewModel(
                hint = stringBy(R.string.ad_targeting_update_screen_date_of_birth_hint),
                singleLine = true,
                text = user.dateOfBirth?.let { formatDate.toDate(it) } ?: "",
                interactionState = AppInputField.InteractionState.Preview(SelectDateOfBirthInteraction())
            ),
            gender = AppInputField.ViewModel(
                hint = stringBy(R.string.ad_targeting_update_screen_gender_hint),
                singleLine = true,
                text = user.gender,
                interactionState = AppInputField.InteractionState.Preview(
                    interaction = SelectGenderInteraction(),
                    interactionIconResource = R.drawable.ic_chevron_down
                )
            ),
            consentText = PreFormattedText(
                text = stringBy(R.string.ad_targeting_update_screen_consent_text),
                styleConfig = labGrotesque.conf(colors.black100, 14.dp, 20.dp)
            ),
            disclaimerText = PreFormattedText(
                text = stringBy(R.string.profile_screen_ad_targeting_disclaimer_first_part),
                styleConfig = labGrotesque.conf(colors.black100, 14.dp, 20.dp)
            ).plus(
                PreFormattedText(
                    text = stringBy(R.string.profile_screen_ad_targeting_disclaimer_second_part),
                    styleConfig = labGrotesque.conf(colors.userActionBlue, 14.dp, 20.dp)
                )
            ).plus(
                PreFormattedText(
                    text = ".",
                    styleConfig = labGrotesque.conf(colors.black100, 14.dp, 20.dp)
                ),
                ""
            ).moleculeInteractionFor(
                interaction = UrlInteraction(
                    url = "https://www.newsportal.example/pravila-privatnosti/",
                    host = domain("https://www.newsportal.example/pravila-privatnosti/")
                ),
                predicate = stringBy(R.string.profile_screen_ad_targeting_disclaimer_second_part)
            )
        )
    }

    /**
     * Resolves a string resource through the Dictionary on each call, so nothing is cached here
     * between map() calls.
     */
    private fun stringBy(id: Int) = dictionary.getString(id)
}
