/*
 * Assembles the ordered card list for the profile screen from a Profile and hands each card to its
 * own mapper. An active ban shortens the screen to the name, login-info and ban cards; otherwise
 * the full set follows. listOfNotNull drops any null result, so a mapper that returns null leaves
 * its card out.
 */
package com.welvenor.reinvent24sata.profile.mappers

import com.welvenor.base.core.utils.FormatDate
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper
import com.welvenor.reinvent24sata.profile.entities.Profile
import com.welvenor.reinvent24sata.profile.entities.ViolationType
import com.welvenor.uicomponents.cards.LayoutComponent
import javax.inject.Inject

class ProfileViewModelMapper @Inject constructor(
    private val nameAndImageViewModelMapper: NameAndImageViewModelMapper,
    private val loginInfoViewModelMapper: LoginInfoViewModelMapper,
    private val banCardsViewModelMapper: BanCardsViewModelMapper,
    private val basicInfoViewModelMapper: BasicInfoViewModelMapper,
    private val adTargetingViewModelMapper: AdTargetingViewModelMapper,
    private val weatherForecastViewModelMapper: WeatherForecastViewModelMapper,
    private val deleteAccountViewModelMapper: DeleteAccountViewModelMapper,
    private val couponsCardMapper: CouponsCardMapper,
    private val formatDate: FormatDate,
) {
    fun map(profile: Profile): List<LayoutComponent> {
        // Holds the formatted validUntil of the first RED_CARD entry, or empty text when there is
        // no such entry or its validUntil is null; the next value does the same for the first
        // YELLOW_CARD entry.
        val yellowCardBanDate = profile.user.userBan
            .firstOrNull { it.type == ViolationType.RED_CARD }
            ?.validUntil?.let(formatDate::untilTimeFormat) ?: ""
        val redCardBanDate = profile.user.userBan
            .firstOrNull { it.type == ViolationType.YELLOW_CARD }
            ?.validUntil?.let(formatDate::untilTimeFormat) ?: ""
        // Either date being non-empty selects the short list. Example: a single YELLOW_CARD entry
        // with an end time gives at most three cards, while an empty ban list gives up to eight,
        // in the order below.
        return if (yellowCardBanDate.isNotEmpty() || redCardBanDate.isNotEmpty()) {
            listOfNotNull(
                nameAndImageViewModelMapper.map(profile.user),
                loginInfoViewModelMapper.map(profile.user),
                banCardsViewModelMapper.map(profile, yellowCardBanDate, redCardBanDate),
            )
        } else {
            listOfNotNull(
                nameAndImageViewModelMapper.map(profile.user),
                loginInfoViewModelMapper.map(profile.user),
                banCardsViewModelMapper.map(profile, yellowCardBanDate, redCardBanDate),
                couponsCardMapper.map(true),
                basicInfoViewModelMapper.map(profile.user),
                adTargetingViewModelMapper.map(profile.user),
                weatherForecastViewModelMapper.map(profile.user),
                deleteAccountViewModelMapper.map(),
            )
        }
    }
}
