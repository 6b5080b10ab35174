/*
 * Decides which parts of the consent notice are shown and supplies its texts and privacy policy
 * actions, on top of ConsentNoticeViewModel. The visibility flags are computed once, at
 * construction, from the inherited forTV and themeConfig values and the configured privacy policy
 * URL. The text properties query languagesHelper on every read. A privacy policy click records the
 * opening in the shared UiStateRepository and sends an event.
 */
package io.didomi.sdk

import android.graphics.Bitmap
import io.didomi.sdk.events.NoticeClickPrivacyPolicyEvent
import javax.inject.Inject

internal class NoticeViewModel @Inject constructor(
    configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    eventsRepository: EventsRepository,
    vendorRepository: VendorRepository,
    resourcesHelper: ResourcesHelper,
    languagesHelper: LanguagesHelper,
    logoProvider: LogoProvider,
    navigationManager: NavigationManager,
    private val uiStateRepository: UiStateRepository,
    organizationUserRepository: OrganizationUserRepository
) : ConsentNoticeViewModel(
    configurationRepository,
    consentRepository,
    eventsRepository,
    vendorRepository,
    resourcesHelper,
    languagesHelper,
    logoProvider,
    navigationManager,
    organizationUserRepository
) {

    /**
     * On TV the header, vendors, purposes and privacy policy link are hidden and additional info
     * is always shown; on mobile, additional info depends on the theme mode not being NONE.
     */
    private val isHeaderVisible: Boolean = !forTV
    private val isAdditionalInfoVisible: Boolean =
        forTV || themeConfig != ConfigurationResponse.ThemeConfig.Mode.NONE
    private val isVendorsVisible: Boolean = !forTV
    private val isPurposesVisible: Boolean = !forTV
    private val privacyPolicyUrl: String =
        configurationRepository
            .configuration
            .app
            .privacyPolicyURL
    /**
     * The link needs a non-blank URL, so an empty or whitespace-only privacyPolicyURL hides it
     * even outside TV.
     */
    private val isPrivacyPolicyLinkVisible: Boolean =
        !forTV &&
            !privacyPolicyUrl.isBlank()

    /**
     * TV shows vendor counts and mobile shows partner counts; the label switches to the
     * counted-partners text only when sensitive disclosure is shown and the notice is not for an
     * organization user.
     */
    override fun getPartnersButtonData(): ConsentNoticeViewModel.PartnersButtonData {
        return ConsentNoticeViewModel.PartnersButtonData(
            if (forTV) {
                vendorCounts
            } else {
                partnersCounts
            },
            false,
            if (showSensitiveDisclosure && !forOrganization) {
                languagesHelper.getTextForKey("manage_our_partners_with_counts")
            } else {
                moreInformationText
            }
        )
    }

    /**
     * The {url} macro in the translation is replaced by the privacy policy URL captured at
     * construction.
     */
    val externalLinkDescription
        get() = languagesHelper.getTextForKey(
            "external_link_description",
            macros = mapOf(
                Pair("{url}", privacyPolicyUrl)
            )
        )

    val ourPrivacyPolicyText
        get() = languagesHelper.getCustomTranslationOrDefault(
            configurationRepository.configuration.notice.content.privacyPolicyText,
            "our_privacy_policy",
            TextCase.UPPER_CASE
        )

    val selectColonText
        get() = languagesHelper.getTextForKey(
            "select_colon"
        )

    fun isHeaderVisible(): Boolean = isHeaderVisible

    fun isAdditionalInfoVisible(): Boolean = isAdditionalInfoVisible

    fun isVendorsVisible(): Boolean = isVendorsVisible

    fun isPurposesVisible(): Boolean = isPurposesVisible

    fun isPrivacyPolicyLinkVisible(): Boolean = isPrivacyPolicyLinkVisible

    fun markPrivacyPolicyOpened() {
        // Only sets the flag; sending the click event is the separate onPrivacyPolicyClicked call.
        uiStateRepository.privacyPolicyOpened = true
    }

    fun onPrivacyPolicyClicked() {
        sendEvent(NoticeClickPrivacyPolicyEvent())
    }

    fun getLogoBitmap(size: Int): Bitmap? {
        return BitmapGenerator.generate(
            configurationRepository.configuration.app.privacyPolicyURL,
            size
        )
    }
}
