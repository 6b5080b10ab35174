package io.didomi.sdk

import io.didomi.sdk.models.Feature
import io.didomi.sdk.models.InternalPurpose
import io.didomi.sdk.models.InternalVendor
import io.didomi.sdk.models.SpecialPurpose
import io.didomi.sdk.purpose.common.model.PurposeCategory
import java.util.regex.Pattern

object VendorPurposeMapper {

    fun buildPurposes(
        configurationRepository: ConfigurationRepository,
        languagesHelper: LanguageManager
    ): Map<String, InternalPurpose> {
        // Purposes from the vendor list, keyed by ID and made mutable so custom purposes can be
        // merged in.
        val purposes = configurationRepository.getVendorList().getPurposes().associateBy { it.id }.toMutableMap()

        // A custom purpose whose ID equals a vendor list purpose ID replaces that entry.
        purposes.putAll(parseCustomPurposes(configurationRepository, languagesHelper))

        // Special features are added last, after vendor list and custom purposes are merged.
        return purposes.plusSpecialFeatures(configurationRepository.getVendorList().getSpecialFeatures())
    }

    private fun parseCustomPurposes(
        configurationRepository: ConfigurationRepository,
        languagesHelper: LanguageManager
    ): Map<String, InternalPurpose> {
        // The whole ID must match, and the + makes an empty ID fail.
        val purposeIdMatcher: Pattern = Pattern.compile("^[A-Za-z\\d-_]+$")

        // If two custom purposes share an ID, associateBy keeps the last one.
        return configurationRepository.getAppConfiguration().getApp().getCustomPurposes()
            .mapNotNull { customPurpose ->
                val purposeIdMatch = purposeIdMatcher.matcher(customPurpose.id).matches()
                // An invalid ID is logged and skipped, so one bad custom purpose never stops the
                // others from loading.
                if (!purposeIdMatch) {
                    Log.e(
                        "The custom purpose ID ${customPurpose.id} is invalid. It must be a " +
                            "lowercase string with only alphabetical characters, numbers, - or _ ([a-z0-9-_)])"
                    )
                    return@mapNotNull null
                }

                // Name and description are resolved through the language manager once, when the
                // purpose is built.
                InternalPurpose(
                    customPurpose.id,
                    null,
                    name = languagesHelper.getTextForKey(customPurpose.name),
                    description = languagesHelper.getTextForKey(customPurpose.description),
                    type = customPurpose.type,
                    namespaces = customPurpose.namespaces
                )
            }.associateBy { it.id }.toMutableMap()
    }

    /**
     * Maps the features used by the required vendors to Feature objects
     *
     * @param configurationRepository
     * @param requiredVendors The vendors that are required to be analysed
     * @return Set<Feature>
     */
    fun getFeatures(
        configurationRepository: ConfigurationRepository,
        requiredVendors: Set<InternalVendor>
    ): Set<Feature> {
        // toSet collapses feature IDs shared by several vendors, so each feature is looked up
        // once.
        val featureIds = requiredVendors.flatMap { it.featureIds }.toSet()

        // IDs missing from the IAB vendor list are dropped silently.
        return featureIds
            .mapNotNull { configurationRepository.getIabVendorList().getFeaturesById()[it]?.toFeature() }
            .toSet()
    }

    /**
     * Maps the special purposes used by the required vendors to SpecialPurpose objects
     *
     * @param configurationRepository
     * @param requiredVendors The vendors that are required to be analysed
     * @return Set<SpecialPurpose>
     */
    fun getSpecialPurposes(
        configurationRepository: ConfigurationRepository,
        requiredVendors: Set<InternalVendor>
    ): Set<SpecialPurpose> {
        val specialPurposeIds = requiredVendors.flatMap { it.specialPurposeIds }.toSet()
        return specialPurposeIds
            .mapNotNull {
                // IDs missing from the IAB vendor list give null and are dropped by mapNotNull.
                val spi = configurationRepository.getIabVendorList().getSpecialPurposesById()[it]
                return@mapNotNull spi?.toSpecialPurpose()
            }
            .toSet()
    }

    /**
     * Builds the purpose categories of the SPI configuration with the available personal data ids
     *
     * @param spi The optional configuration holding the purpose categories
     * @param availablePersonalDataIds the personal data ids used to build the categories
     * @return List<PurposeCategory>, empty when there is nothing to build
     */
    fun getPurposeCategories(
        spi: SpiConfiguration?,
        availablePersonalDataIds: Set<String>
    ): List<PurposeCategory> {
        // A null configuration or null categories both give an empty list.
        return spi?.getCategories()?.let { categories ->
            filterByPersonalDataIds(categories, availablePersonalDataIds)
        } ?: emptyList()
    }

    /**
     * Builds the internal vendor map from the available purposes
     *
     * @param availablePurposes The purposes required to build the internal vendors
     * @return Map<String, InternalVendor>
     */
    fun buildVendors(
        availablePurposes: Map<String, InternalPurpose>,
        isTcfEnabled: Boolean,
        iabVendors: Collection<InternalVendor>,
        didomiVendors: Collection<InternalVendor>,
        customVendors: Collection<InternalVendor>
    ): Map<String, InternalVendor> {
        // Keyed by vendor ID, so a later entry with the same ID overwrites an earlier one.
        val vendors = mutableMapOf<String, InternalVendor>()

        // Deleted IAB vendors are skipped when TCF is enabled
        iabVendors.filter { it.deletedDate == null || !isTcfEnabled }.forEach { vendor ->
            vendor.mapPurposeIds(availablePurposes)
            // IAB vendors go in first, before the Didomi and custom vendors are merged.
            vendors[vendor.id] = vendor
        }

        // Didomi vendors are merged before custom vendors, with true and false as the flag for
        // each.
        return vendors.filter(
            availablePurposes,
            didomiVendors,
            true
        ).toMutableMap().filter(
            availablePurposes,
            customVendors,
            false
        ).toMutableMap()
    }

    /**
     * Selects the relevant vendors given a set of all vendors
     *
     * @param availableVendors The map of all vendors available in the SDK
     * @param allIABVendorsByDefault Whether all IAB vendors are used when the IAB configuration doesn't tell
     * @param iabVendors The IAB vendors configuration
     * @param didomiVendorsID The Didomi vendor IDs to include
     * @param customVendors The custom vendors to include
     * @return Set<InternalVendor>
     */
    fun selectVendors(
        availableVendors: Map<String, InternalVendor>,
        allIABVendorsByDefault: Boolean,
        iabVendors: AppConfiguration.App.Vendors.Iab,
        didomiVendorsID: Set<String>,
        customVendors: Set<InternalVendor>
    ): Set<InternalVendor> {
        val usedVendors = mutableSetOf<InternalVendor>()

        // Use all IAB vendors or only the included ones, falling back to
        // allIABVendorsByDefault when the IAB configuration doesn't tell.
        val useAllIABVendors = iabVendors.getAll() ?: allIABVendorsByDefault

        // With all IAB vendors in use, only the exclusion list applies. Otherwise only the include
        // list, minus exclusions, is used.
        if (useAllIABVendors) {
            useDefaultIABVendors(availableVendors, iabVendors, usedVendors)
        } else {
            useIncludedIABVendors(iabVendors, availableVendors, usedVendors)
        }

        // Add the Didomi vendors
        usedVendors.addAll(
            didomiVendorsID.mapNotNull {
                // Didomi IDs missing from availableVendors are skipped.
                availableVendors[it]
            }
        )
        // Add custom vendors
        usedVendors.addAll(
            customVendors.mapNotNull {
                // Looked up by ID, so the instance from availableVendors is used rather than the
                // one passed in. Unknown IDs are skipped.
                availableVendors[it.id]
            }
        )

        // A vendor picked from more than one list appears once, by InternalVendor equality.
        return usedVendors.toSet()
    }

    private fun useIncludedIABVendors(
        iabVendors: AppConfiguration.App.Vendors.Iab,
        vendors: Map<String, InternalVendor>,
        usedVendors: MutableSet<InternalVendor>
    ) {
        // Pick the included IAB vendors that are not in the exclusion list.
        val includedIABVendors = iabVendors.getInclude()
            .mapNotNull { vendors.findVendorById(it) }
            .filter { !iabVendors.getExclude().contains(it.id) }
        usedVendors.addAll(includedIABVendors)
    }

    private fun useDefaultIABVendors(
        vendors: Map<String, InternalVendor>,
        iabVendors: AppConfiguration.App.Vendors.Iab,
        usedVendors: MutableSet<InternalVendor>
    ) {
        // Pick all the IAB vendors but the ones that are in the exclusion list.
        val defaultIABVendors = vendors.values
            .filter {
                // A vendor is excluded when either its ID or its IAB ID is in the exclusion list.
                it.isIabVendor &&
                    !iabVendors.getExclude().contains(it.id) &&
                    !iabVendors.getExclude().contains(it.iabId)
            }
        usedVendors.addAll(defaultIABVendors)
    }

    /**
     * Gets the Internal purposes that are consented to, requested legitimate interest from
     * or essential for the relevant vendors
     *
     * @param availablePurposes All purposes available on the SDK
     * @param requiredVendors The vendors that are required to be analysed
     * @return Set<InternalPurpose> Only the purposes that are accepted, requested or essential
     */
    fun getConsentedPurposes(
        availablePurposes: Map<String, InternalPurpose>,
        requiredVendors: Set<InternalVendor>
    ): Set<InternalPurpose> {
        // A var because plusVendorSpecialFeatures returns a new set for each vendor.
        var consentedPurposes: MutableSet<InternalPurpose> = mutableSetOf()

        requiredVendors.forEach { vendor ->
            val isIabVendor = vendor.isIabVendor
            val isFirstParty = vendor.isFirstParty

            // The flags below are set on the shared InternalPurpose objects in availablePurposes
            // and are never cleared here. A flag set for one vendor stays for every later vendor
            // and caller.
            vendor.purposeIds
                // Map the IDs if it's possible to the available purposes
                .filter { availablePurposes.containsKey(it) }
                // Create a list with the null purposes filtered out
                .mapNotNull { purposeId ->
                    availablePurposes[purposeId]?.also { purpose ->
                        purpose.consent = true
                        // Set when any required IAB vendor asks for consent on this purpose.
                        if (isIabVendor) {
                            purpose.iabConsentRequired = true
                        }

                        if (isFirstParty) {
                            purpose.firstPartyConsent = true
                        }
                    }
                }.also {
                    consentedPurposes.addAll(it)
                }

            // Same pass for legitimate interest, with the IAB and first-party flags set in the
            // same way.
            vendor.legIntPurposeIds
                // Map the IDs if it's possible to the available purposes
                .filter { availablePurposes.containsKey(it) }
                // Create a list with the null purposes filtered out
                .mapNotNull { purposeId ->
                    availablePurposes[purposeId]?.also { purpose ->
                        purpose.legitimateInterest = true
                        if (isIabVendor) {
                            purpose.iabLiRequired = true
                        }

                        if (isFirstParty) {
                            purpose.firstPartyLi = true
                        }
                    }
                }.also {
                    consentedPurposes.addAll(it)
                }

            // Essential purposes only get the essential flag, whatever the vendor type.
            vendor.essentialPurposeIds
                .filter { availablePurposes.containsKey(it) }
                // Create a list with the null purposes filtered out
                .mapNotNull { purposeId ->
                    availablePurposes[purposeId]?.apply { essential = true }
                }.also {
                    consentedPurposes.addAll(it)
                }

            // Special features are added for each vendor, after its consent, legitimate interest
            // and essential purposes.
            consentedPurposes = consentedPurposes.plusVendorSpecialFeatures(availablePurposes, vendor)
        }

        // A purpose used by several vendors, or under several bases, appears once.
        return consentedPurposes
    }

    fun listUserStatus(
        configurationRepository: ConfigurationRepository,
        availablePurposes: Map<String, InternalPurpose>,
        requiredVendors: Set<InternalVendor>
    ): List<UserStatusItem> {
        val userStatus = UserStatusBuilder(
            configurationRepository.getAppConfiguration().getApp().getPreferences().getContent().getCategories(),
            configurationRepository.getIabVendorList(),
            availablePurposes,
            requiredVendors
        )

        // build must run before getItems, which reads the built items.
        userStatus.build()
        return userStatus.getItems()
    }
}
