/*
 * Builds the content of the consent preferences screens: the main purpose list, the detail page of
 * one category and the detail page of one purpose. Each screen is returned as a flat list of
 * PurposeListItem or PurposeDetailItem rows. Each row is made from the labels below plus consent
 * state inherited from BaseViewModel. Toggle handlers change that state and then call
 * notifyPurposesChanged so listeners can rebuild the lists. As a singleton it keeps the remembered
 * scroll positions (listPosition, categoryListPosition) and the additional data processing cursor
 * (currentIndex) for as long as the instance lives.
 */
package io.didomi.sdk

import io.didomi.sdk.apiEvents.ApiEventsRepository
import io.didomi.sdk.events.PreferencesClickAgreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickDisagreeToAllPurposesEvent
import io.didomi.sdk.events.PreferencesClickViewPurposesEvent
import io.didomi.sdk.exceptions.DidomiNotReadyException
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.purpose.common.model.PurposeCategory
import io.didomi.sdk.view.mobile.DidomiToggle
import java.util.Collections
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class DidomiPurposesViewModel @Inject constructor(
    apiEventsRepository: ApiEventsRepository,
    configurationRepository: ConfigurationRepository,
    consentRepository: ConsentRepository,
    contextHelper: ContextHelper,
    eventsRepository: EventsRepository,
    languagesHelper: LanguagesHelper,
    userChoicesInfoProvider: UserChoicesInfoProvider,
    userStatusRepository: UserStatusRepository,
    uiProvider: UiProvider,
    vendorRepository: VendorRepository,
    logoProvider: LogoProvider,
    navigationManager: NavigationManager
) : BaseViewModel(
    apiEventsRepository,
    configurationRepository,
    consentRepository,
    contextHelper,
    eventsRepository,
    languagesHelper,
    userChoicesInfoProvider,
    userStatusRepository,
    uiProvider,
    vendorRepository,
    logoProvider,
    navigationManager
) {
    /**
     * Scroll position for the main list. getPurposesViewItems sets it only while it is still 0,
     * and next and previous move it in step with currentIndex.
     */
    var listPosition: Int = 0
    /**
     * Scroll position for the category detail list. getCategoryDetailItems sets it only while it
     * is still 0, so the first recorded value stays.
     */
    var categoryListPosition: Int = 0

    /**
     * Uses the configured purposes viewAll text if present, with "view_all_purposes" as the key,
     * upper-cased. Each getter here reads the language helper again on every access, so a language
     * change shows up on the next read.
     */
    val viewAllPurposesLabel: String
        get() = languagesHelper.getCustomText(
            config.preferences.textsConfig.purposesConfig.viewAll,
            "view_all_purposes",
            TextCase.UPPER_CASE
        )

    val categoriesSectionTitle: String
        get() = languagesHelper.getText(
            "section_title_on_categories",
            TextCase.UPPER_CASE
        )

    val bulkActionOnPurposesLabel: String
        get() = languagesHelper.getCustomText(
            config.preferences.textsConfig.purposesConfig.bulkAction,
            "bulk_action_on_purposes"
        )

    val bulkActionSectionTitle: String
        get() = languagesHelper.getText(
            "bulk_action_section_title",
            TextCase.UPPER_CASE
        )

    val purposesSectionTitle: String
        get() = languagesHelper.getText(
            "section_title_on_purposes",
            TextCase.UPPER_CASE
        )

    val additionalDataProcessingTitle: String
        get() = languagesHelper.getTranslation(
            "additional_data_processing",
            TextCase.UPPER_CASE
        )

    val additionalDataProcessingOnPurposesTitle: String
        get() = languagesHelper.getTranslation(
            "list_of_additional_data_processing_on_purposes"
        )

    val purposesOnLabel: String
        get() = languagesHelper.getText(
            "purposes_on"
        )

    val purposesOffLabel: String
        get() = languagesHelper.getText(
            "purposes_off"
        )

    val settingsLabel: String
        get() = languagesHelper.getText(
            "settings",
            TextCase.UPPER_CASE
        )

    override val essentialPurposeLabel: String
        get() = languagesHelper.getTranslation(
            "essential_purpose_label"
        )

    /**
     * Picks the on or off status text for the legitimate interest line. It is used only to build
     * the legitimate interest full label.
     */
    private fun getObjectToLegitimateInterestStatus(checked: Boolean): String {
        return if (checked) languagesHelper.getText(
            "object_to_legitimate_interest_status_on"
        ) else languagesHelper.getText(
            "object_to_legitimate_interest_status_off"
        )
    }

    // Index of the currently displayed additional data processing, -1 when none
    var currentIndex = -1

    /**
     * Only tracks the event; this method does not change any consent state.
     */
    fun onViewPurposesClicked() {
        trackEvent(PreferencesClickViewPurposesEvent())
    }

    /**
     * A DidomiNotReadyException from disableAllPurposes is printed and swallowed, so no disagree
     * event is tracked and the caller still goes on to notifyPurposesChanged.
     */
    private fun disagreeToAllPurposes() {
        try {
            disableAllPurposes()
            trackEvent(PreferencesClickDisagreeToAllPurposesEvent())
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }

    /**
     * Same flow as disagreeToAllPurposes: if enableAllPurposes throws DidomiNotReadyException, no
     * agree event is tracked.
     */
    private fun agreeToAllPurposes() {
        try {
            enableAllPurposes()
            trackEvent(PreferencesClickAgreeToAllPurposesEvent())
        } catch (e: DidomiNotReadyException) {
            e.printStackTrace()
        }
    }


    /**
     * Moves to the next additional data processing and shifts listPosition with it. Example: with
     * 3 entries and currentIndex 1, it becomes 2 and returns true; a further call returns false.
     * With an empty list, -1 < -1 is false, so nothing moves.
     */
    operator fun next(): Boolean {
        return if (currentIndex < dataProcessingList.size - 1) {
            listPosition++
            currentIndex++
            true
        } else {
            false
        }
    }

    /**
     * Steps back only while currentIndex is above 0, so it never returns to -1 and stops at the
     * first entry.
     */
    fun previous(): Boolean {
        return if (currentIndex > 0) {
            currentIndex--
            listPosition--
            true
        } else {
            false
        }
    }

    /**
     * The essential check comes first, so an essential category always shows the essential label
     * whatever its toggle state.
     */
    private fun getCategoryConsentLabel(category: PurposeCategory, isChecked: Boolean): String {
        return when {
            isCategoryEssential(category) -> {
                essentialPurposeLabel
            }
            isChecked -> {
                languagesHelper.getText("consent_on")
            }
            else -> {
                languagesHelper.getText("consent_off")
            }
        }
    }

    /**
     * A category counts as checked only when its state is exactly ENABLED, so any other
     * DidomiToggle state shows as unchecked.
     */
    fun getCategoryItem(category: PurposeCategory): PurposeListItem.Category {
        val checked = getCategoryState(category) == DidomiToggle.State.ENABLED
        return PurposeListItem.Category(
            category,
            getCategoryTitle(category),
            getCategoryConsentLabel(category, checked),
            isCategoryEssential(category),
            checked
        )
    }

    /**
     * Same precedence as the category label: an essential purpose shows the essential label before
     * the on/off check.
     */
    private fun getPurposeConsentLabel(purpose: InternalPurpose, isChecked: Boolean): String {
        return when {
            purpose.isEssential -> {
                essentialPurposeLabel
            }
            isChecked -> {
                languagesHelper.getText("consent_on")
            }
            else -> {
                languagesHelper.getText("consent_off")
            }
        }
    }

    /**
     * Returns false only when the purpose is missing from consentPurposes and is a legitimate
     * interest purpose. The inner check does not change the result, so every other purpose is
     * reported as enabled.
     */
    fun isPurposeEnabled(purpose: InternalPurpose): Boolean {
        return if (!containsPurpose(consentPurposes, purpose) && isLegitimateInterestPurpose(purpose)) {
            if (!containsPurpose(legitimateInterestPurposes, purpose)) {
                isLegitimateInterestPurpose(purpose)
            }
            false
        } else {
            true
        }
    }

    fun getPurposeItem(purpose: InternalPurpose): PurposeListItem.Purpose {
        val isChecked = isPurposeEnabled(purpose)
        return PurposeListItem.Purpose(
            purpose,
            getPurposeTitle(purpose),
            getPurposeConsentLabel(purpose, isChecked),
            isChecked
        )
    }

    /**
     * One row per entry of filteredPurposes, in that order.
     */
    fun getPurposeItems(): List<PurposeListItem.Purpose> {
        return filteredPurposes.map { purpose -> getPurposeItem(purpose) }
    }

    fun getCategoryItems(): List<PurposeListItem.Category> {
        return categories.map { category -> getCategoryItem(category) }
    }

    /**
     * Records the single purpose choice and then notifies listeners, so rows built earlier show
     * stale state until they are rebuilt.
     */
    fun setPurposeEnabled(purpose: InternalPurpose, isChecked: Boolean) {
        if (isChecked) {
            agreeToPurpose(purpose)
        } else {
            disagreeToPurpose(purpose)
        }
        notifyPurposesChanged()
    }

    /**
     * Row order is Header, Title, optional Description, optional bulk section, categories,
     * purposes, optional data processing section, optional storage section, then Footer.
     */
    fun getPurposesViewItems(): List<PurposeListItem> {
        val list = mutableListOf<PurposeListItem>()
        list.add(PurposeListItem.Header())
        list.add(PurposeListItem.Title(viewAllPurposesLabel))

        // The HTML description is reduced to plain text so that a description made only of markup
        // counts as blank and is left out.
        val description = HtmlHelper.fromHtml(purposesDescription).toString()
        if (description.isNotBlank()) {
            list.add(PurposeListItem.Description(description))
        }

        val categoryItems = getCategoryItems()
        val itemItems = getPurposeItems()
        // This local value shadows the listPosition property; it holds the index of the row to
        // scroll to.
        var listPosition = 0

        // With bulk actions on, the remembered row is the bulk toggle itself. Example: with no
        // description, Header=0, Title=1, SectionTitle=2, and the toggle lands at index 3.
        if (hasBulkToggleCallback && RegulationHelper.isBulkActionEnabled(config)) {
            list.add(PurposeListItem.SectionTitle(bulkActionSectionTitle))
            // Record it as the default list position
            listPosition = list.size
            list.add(bulkToggleItem)
        } else if (categoryItems.isNotEmpty() || itemItems.isNotEmpty()) {
            listPosition = list.size + 1
        }

        if (categoryItems.isNotEmpty()) {
            list.add(PurposeListItem.SectionTitle(categoriesSectionTitle))
            list.addAll(categoryItems)
        }

        if (itemItems.isNotEmpty()) {
            list.add(PurposeListItem.SectionTitle(purposesSectionTitle))
            list.addAll(itemItems)
        }

        if (isDataProcessingSectionVisible) {
            list.add(PurposeListItem.Divider())
            list.add(PurposeListItem.AdditionalDataProcessingDescription(additionalDataProcessingOnPurposesTitle))
            list.add(PurposeListItem.SectionTitle(additionalDataProcessingTitle))
            // The index passed in each row is its position in dataProcessingList, the same scale
            // currentIndex uses in next and previous.
            list.addAll(dataProcessingList.mapIndexed { index, dataProcessing ->
                PurposeListItem.AdditionalDataProcessing(
                    dataProcessing.name.trim(),
                    index,
                    dataProcessing
                )
            })
        }

        if (isStorageSectionVisible) {
            list.add(PurposeListItem.Divider())
            list.add(
                PurposeListItem.SectionTitle(
                    languagesHelper.getTranslation(
                        "section_title_on_storage",
                        TextCase.UPPER_CASE
                    )
                )
            )
            list.add(
                PurposeListItem.SdkStorageDisclosure(
                    languagesHelper.getTranslation(
                        "sdk_storage_disclosure_title"
                    )
                )
            )
            list.add(PurposeListItem.Divider())
        }

        list.add(PurposeListItem.Footer())

        // The computed position is kept only the first time the property is still 0, so a position
        // already set by scrolling or next/previous is not overwritten.
        if (this.listPosition == 0 && listPosition >= 0) {
            this.listPosition = listPosition
        }

        return list
    }

    /**
     * Resolves the selected category's children to purposes, dropping children with no purpose,
     * then drops repeated items by equals. With no selected category or no children it returns an
     * empty list.
     */
    fun getChildPurposeItems(): List<PurposeListItem.Purpose> {
        return selectedCategory.value?.children
            ?.mapNotNull { category -> getPurposeForCategory(category) }
            ?.map { purpose -> getPurposeItem(purpose) }
            ?.distinct()
            ?: emptyList()
    }

    /**
     * With no selected category the result holds only the Header row, with no Footer.
     */
    fun getCategoryDetailItems(): List<PurposeListItem> {
        val list = mutableListOf<PurposeListItem>()

        list.add(PurposeListItem.Header())

        val category = selectedCategory.value ?: return list

        list.add(PurposeListItem.Title(getCategoryTitle(category)))

        val description = getCategoryDescription(category)
        if (description.isNotBlank()) {
            list.add(PurposeListItem.Description(description))
        }

        val childPurposeItems = getChildPurposeItems()
        if (childPurposeItems.isNotEmpty()) {
            val childPurposes = childPurposeItems.map { item -> item.purpose }
            // The bulk toggle for the category is added only when areAllPurposesEnabled returns
            // true for all child purposes.
            if (areAllPurposesEnabled(childPurposes)) {
                list.add(PurposeListItem.SectionTitle(bulkActionSectionTitle))
                // Both position checks test for 0, so the first row recorded wins: the toggle when
                // it is shown, otherwise the first child purpose.
                if (categoryListPosition == 0) {
                    // Record it as the default list position
                    categoryListPosition = list.size
                }
                list.add(purposeCategoryToggleItem)
            }
            list.add(PurposeListItem.SectionTitle(purposesSectionTitle))
            if (categoryListPosition == 0) {
                // Record it as the default list position
                categoryListPosition = list.size
            }
            list.addAll(childPurposeItems)
        }

        list.add(PurposeListItem.Footer())

        return list
    }

    /**
     * Rebuilt on each read from isBulkEnabled, so the label and the checked flag always agree.
     */
    val bulkToggleItem: PurposeListItem.BulkAction
        get() {
            val checked = isBulkEnabled
            return PurposeListItem.BulkAction(
                bulkActionOnPurposesLabel,
                if (checked) {
                    purposesOnLabel
                } else {
                    purposesOffLabel
                },
                checked
            )
        }

    /**
     * With no selected category it returns an unchecked toggle showing the off label.
     */
    val purposeCategoryToggleItem: PurposeListItem.BulkAction
        get() {
            val category = selectedCategory.value ?: return PurposeListItem.BulkAction(
                bulkActionOnPurposesLabel,
                purposesOffLabel,
                false
            )
            val isChecked = getCategoryState(category) == DidomiToggle.State.ENABLED
            return PurposeListItem.BulkAction(
                bulkActionOnPurposesLabel,
                if (isChecked) {
                    purposesOnLabel
                } else {
                    purposesOffLabel
                },
                isChecked
            )
        }

    /**
     * Does nothing without a selected purpose. Otherwise it updates the stored consent and the
     * toggle state before notifying listeners.
     */
    fun onPurposeConsentToggled(isChecked: Boolean) {
        val purpose = selectedPurpose.value ?: return
        if (isChecked) {
            enablePurpose(purpose)
            purposeConsentState = DidomiToggle.State.ENABLED
        } else {
            disablePurpose(purpose)
            purposeConsentState = DidomiToggle.State.DISABLED
        }
        notifyPurposesChanged()
    }

    /**
     * Does nothing without a selected purpose. The toggle state written here is set opposite to
     * isChecked: checked stores DISABLED, unchecked stores ENABLED.
     */
    fun onPurposeLegitimateInterestToggled(isChecked: Boolean) {
        val purpose = selectedPurpose.value ?: return
        if (isChecked) {
            enableLegitimateInterest(purpose)
            purposeLegitimateInterestState = DidomiToggle.State.DISABLED
        } else {
            disableLegitimateInterest(purpose)
            purposeLegitimateInterestState = DidomiToggle.State.ENABLED
        }
        notifyPurposesChanged()
    }

    /**
     * Listeners are notified even when the bulk change failed with DidomiNotReadyException inside
     * the helpers.
     */
    fun setAllPurposesEnabled(isChecked: Boolean) {
        if (isChecked) {
            agreeToAllPurposes()
        } else {
            disagreeToAllPurposes()
        }
        notifyPurposesChanged()
    }

    /**
     * Details exist if the selected purpose has a non-blank legal description or any
     * illustrations. Otherwise the answer falls back to whether a consent token is available and
     * consent or legitimate interest is enabled.
     */
    fun hasPurposeDetails(): Boolean {
        val purpose = selectedPurpose.value
        if (purpose != null && (purpose.descriptionLegal?.isNotBlank() == true || !purpose.illustrations.isNullOrEmpty())) {
            return true
        }
        return hasConsentOrLegitimateInterest()
    }

    private fun hasConsentOrLegitimateInterest(): Boolean {
        return isConsentTokenAvailable && (isConsentEnabled || isLegitimateInterestEnabled)
    }

    /**
     * When getConsentDescription returns null, only the short label is returned, without the " - "
     * separator.
     */
    fun getPurposeConsentFullLabel(purpose: InternalPurpose, isChecked: Boolean): String {
        val description = getConsentDescription(purpose)
        return if (description != null) {
            val purposeConsentLabel = getPurposeConsentLabel(purpose, isChecked)
            "$purposeConsentLabel - $description"
        } else {
            getPurposeConsentLabel(purpose, isChecked)
        }
    }

    /**
     * The status text comes from the object to legitimate interest wording, not from the consent
     * on/off texts.
     */
    fun getPurposeLegitimateInterestFullLabel(
        purpose: InternalPurpose,
        isChecked: Boolean
    ): String {
        val description = getLegitimateInterestDescription(purpose)
        return if (description != null) {
            val purposeConsentLabel = getObjectToLegitimateInterestStatus(isChecked)
            "$purposeConsentLabel - $description"
        } else {
            getObjectToLegitimateInterestStatus(isChecked)
        }
    }

    /**
     * With no selected purpose the result holds only the Header; the Footer is added only inside
     * the selected purpose branch.
     */
    val purposeDetailItems: List<PurposeDetailItem>
        get() {
            val list = mutableListOf<PurposeDetailItem>()

            list.add(PurposeDetailItem.Header())

            selectedPurpose.value?.let { purpose ->
                list.add(PurposeDetailItem.Title(getPurposeTitle(purpose)))
                // descriptionText and illustrations on the right-hand side are members, not the
                // locals being declared. A blank or empty value becomes null so its section is
                // skipped.
                val descriptionText = descriptionText.ifBlank {
                    null
                }
                if (descriptionText != null) {
                    list.add(PurposeDetailItem.SectionTitle(purposeLegalDescription))
                    list.add(PurposeDetailItem.Description(descriptionText))
                }
                val illustrations = illustrations.ifEmpty {
                    null
                }
                if (illustrations != null) {
                    list.add(PurposeDetailItem.SectionTitle(purposeIllustrationExplanation))
                    // Each illustration except the last gets a trailing newline. Example: with 3
                    // illustrations, rows 0 and 1 end in "\n" and row 2 does not.
                    illustrations.forEachIndexed { index, text ->
                        val value = if (index < illustrations.lastIndex) text + "\n" else text
                        list.add(PurposeDetailItem.Description(value))
                    }
                }
                // A status row appears only when the feature is enabled and a description exists
                // for this purpose.
                if (isConsentEnabled) {
                    getConsentDescription(purpose)?.let { consentStatus ->
                        list.add(
                            PurposeDetailItem.Status(
                                languagesHelper.getText(
                                    "consent",
                                    TextCase.UPPER_CASE
                                ),
                                consentStatus,
                                ListType.PurposeConsent
                            )
                        )
                    }
                }
                if (isLegitimateInterestEnabled) {
                    getLegitimateInterestDescription(purpose)?.let { livStatus ->
                        list.add(
                            PurposeDetailItem.Status(
                                languagesHelper.getText(
                                    "legitimate_interest",
                                    TextCase.UPPER_CASE
                                ),
                                livStatus,
                                ListType.PurposeLI
                            )
                        )
                    }
                }
                list.add(PurposeDetailItem.Footer())
            }

            return list
        }

    override val purposeIllustrationExplanation: String
        get() = languagesHelper.getTranslation(
            "purpose_illustration_explanation",
            TextCase.UPPER_CASE
        )
    val purposeLegalDescription: String
        get() = languagesHelper.getText(
            "purpose_legal_description",
            TextCase.UPPER_CASE
        )
    val objectToLegitimateInterestLabel: String
        get() = languagesHelper.getText(
            "object_to_legitimate_interest"
        )
    val readMoreLabel: String
        get() = languagesHelper.getText(
            "read_more"
        )
    /**
     * Calls filterPurposes on the purposes built from purposesByIds and returns updatedPurposes,
     * so each read runs the filter again.
     */
    override val purposes: List<InternalPurpose>
        get() {
            filterPurposes(purposesByIds.toPurposeList())
            return updatedPurposes
        }

    /**
     * Sorts the given list in place with a PurposeComparator built from the categories.
     * Collections.sort is stable, so purposes that compare equal keep their order.
     */
    override fun sortPurposes(
        purposes: MutableList<InternalPurpose>,
        categories: List<PurposeCategory>
    ) {
        Collections.sort(purposes, PurposeComparator(categories))
    }

    /**
     * The purpose and category listeners are added before the base class registers its own
     * callbacks.
     */
    override fun registerCallbacks() {
        purposeStates.addListener(purposeCallback)
        purposeStates.addCategoryListener(internalCallback)
        super.registerCallbacks()
    }

    companion object

}
