package io.didomi.sdk

import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class LanguageManager @Inject constructor(
    private val configurationRepository: ConfigurationRepository,
    private val resourcesHelper: ResourcesHelper,
    initializeParameters: DidomiInitializeParameters
) {

    val defaultLanguage: String by lazy {
        configurationRepository.appConfiguration.languages.defaultLanguage
    }

    /**
     * Computed once on first use; reloadTexts and setLanguage keep filtering against this first
     * result.
     */
    private val enabledLanguages: Set<String> by lazy {
        val configEnabledLanguages =
            addRegionToLanguages(configurationRepository.appConfiguration.languages.enabledLanguages)
        val availableLanguages = configurationRepository.sdkConfiguration.languages.availableLanguages
        configEnabledLanguages.filterTo(mutableSetOf()) { languageCode ->
            LocaleUtils.containsLocale(availableLanguages, languageCode)
        }
    }

    var locale: Locale = Locale.getDefault()
        protected set

    lateinit var selectedLanguageCode: String

    private val regionsByLanguage: Map<String, String> =
        configurationRepository.sdkConfiguration.languages.regionsByLanguage

    private val supportedRegions: Map<String, Set<String>> =
        configurationRepository.sdkConfiguration.languages.supportedRegions

    private val languageAliases: Map<String, String> =
        configurationRepository.sdkConfiguration.languages.languageAliases

    /**
     * Derived from locale, so it can differ in form from selectedLanguageCode.
     */
    val currentLanguageCode: String
        get() = locale.localeTag(supportedRegions)

    private lateinit var consolidatedTexts: Map<String, Map<String, String>>
    private lateinit var distributedTexts: Map<String, Map<String, String>>
    private lateinit var textsConfiguration: Map<String, Map<String, String>>
    private lateinit var macros: Map<String, String>

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the region,
     * region-support and alias maps above must stay declared before this block;
     * selectInitialLanguage reads them.
     */
    init {
        selectInitialLanguage()
        refreshTexts()
        // Applied after the initial selection. If the code is invalid or not enabled, setLanguage
        // returns an error result and the initial selection stays.
        initializeParameters.languageCode?.let {
            setLanguage(it)
        }
    }

    /**
     * Rebuilds [distributedTexts], [textsConfiguration], [consolidatedTexts] and [macros] from the
     * current configuration.
     */
    private fun refreshTexts() {
        distributedTexts = buildDistributedTexts()
        textsConfiguration = configurationRepository.appConfiguration.texts
        val merged = distributedTexts.toMutableMap()
        // Keys present in both maps take the app configuration texts, replacing the distributed
        // ones.
        merged.putAll(textsConfiguration)
        consolidatedTexts = merged
        macros = buildMacros()
    }

    private fun selectInitialLanguage() {
        val defaultLangCode = defaultLanguage
        val isDefaultLanguageSupported = LocaleUtils.containsLocale(enabledLanguages, defaultLangCode)

        val selectedCode = LocaleUtils.selectLocale(
            enabledLanguages,
            regionsByLanguage,
            supportedRegions,
            languageAliases,
            Locale.getDefault()
        ) ?: ""

        // Priority runs device locale, then default language, then the first enabled language,
        // then the SDK fallback. The fallback is applied even though it is not checked against the
        // enabled set.
        when {
            selectedCode.isValidLanguageCode() -> {
                applyLanguage(selectedCode)
            }
            isDefaultLanguageSupported -> {
                applyLanguage(defaultLangCode)
            }
            enabledLanguages.isNotEmpty() -> {
                applyLanguage(enabledLanguages.first())
            }
            else -> {
                applyLanguage(configurationRepository.sdkConfiguration.languages.fallbackLanguage)
            }
        }
    }

    /**
     * Selects the language again from the configuration and the device locale, then refreshes the texts.
     */
    fun reloadTexts() {
        selectInitialLanguage()
        refreshTexts()
    }

    @Suppress("SpellCheckingInspection")
    private fun buildMacros(): Map<String, String> {
        val config = configurationRepository.appConfiguration.app

        return mapOf(
            MACRO_PRIVACY_POLICY_URL to config.privacyPolicyURL,
            MACRO_WEBSITE_NAME to config.name,
            MACRO_QUOTED_WEBSITE_NAME to config.name
        )
    }

    private fun Map<String, String>?.getText(): String? {
        // Try the selected language first, then the default language
        return getCustomContentForLanguage(this, selectedLanguageCode)
            ?: getCustomContentForLanguage(this, defaultLanguage)
    }

    /**
     * Method returning the properly localized custom content using the [selectedLanguageCode] or the [defaultLanguage].
     */
    fun Map<String, String>?.getCustomTranslation(transform: TextCase = TextCase.NONE): String {
        val content: String? = getText()
        return content?.replaceMacros(macros, transform) ?: ""
    }

    /**
     * Method returning the properly localized custom content using the [selectedLanguageCode] or the [defaultLanguage].
     *
     * If nothing could be found, the [getTranslation] will be used.
     */
    fun Map<String, String>?.getCustomTextOrTranslation(key: String): String {
        val content: String? = getText()

        // Custom content found here is returned without macro replacement.
        return content
                ?: getTranslation(key, transform = TextCase.NONE, additionalMacros = null, language = currentLanguageCode)
    }

    /**
     * Method returning the properly localized custom content using the [selectedLanguageCode] or the [defaultLanguage].
     *
     * If nothing could be found, the [getTranslation] will be used.
     */
    fun Map<String, String>?.getCustomTranslationWithDefault(key: String, transform: TextCase = TextCase.NONE): String {
        // replaceMacros turns blank custom content into "", not null, so a blank configured text
        // is returned as "" and suppresses the fallback.
        val content: String? = getText()?.replaceMacros(macros, transform)

        return content ?: getTranslation(
                key,
                transform = transform,
                additionalMacros = null,
                language = currentLanguageCode
        )
    }

    fun getTranslatedText(key: String, transform: TextCase = TextCase.NONE, additionalMacros: Map<String, String>? = null): String {
        val remoteContent = getTextForKey(key, transform, additionalMacros)
        if (remoteContent != null) {
            return remoteContent
        }

        // Try the local translation first
        val defaultTranslation = getTranslation(key, transform, additionalMacros, currentLanguageCode)
            .takeIf { it.isNotBlank() }

        // getTranslation returns the key itself when no resource exists. The default-language
        // lookup therefore runs only when the current-language result is blank.
        return defaultTranslation ?: getTranslation(key, transform, additionalMacros, defaultLanguage).ifBlank { key }
    }

    /**
     * Get custom content for the provided [languageCode].
     */
    private fun getCustomContentForLanguage(customContent: Map<String, String>?, languageCode: String): String? {
        // Lookup order is the exact code, then the bare language when the code is the language's
        // default region, then the default-region form and bare language for any other region.
        return customContent?.get(languageCode) ?: findCustomContentForBaseLanguage(customContent, languageCode) ?: findCustomContentByRegion(customContent, languageCode)
    }

    /**
     * Find custom content for the base language of a language code, trying its default region first.
     * ("fr-CA" locale's content is "fr-FR" or "fr")
     */
    private fun findCustomContentByRegion(customContent: Map<String, String>?, languageCode: String): String? {
        val baseLanguageCode = LocaleUtils.extractLanguage(languageCode)

        // A code with no region extracts to itself and returns null here, because
        // findCustomContentForBaseLanguage and the exact lookup already covered it.
        return if (baseLanguageCode != languageCode) {
            val region = regionsByLanguage[baseLanguageCode]
            if (region != null) {
                customContent?.get("$baseLanguageCode-$region") ?: customContent?.get(baseLanguageCode)
            } else {
                customContent?.get(baseLanguageCode)
            }
        } else {
            null
        }
    }

    /**
     * Find custom content by base language. ("fr-FR" locale's content is "fr")
     */
    private fun findCustomContentForBaseLanguage(customContent: Map<String, String>?, languageCode: String): String? {
        return if (languageCode.isRegionalLanguageCode()) {
            customContent?.get(LocaleUtils.extractLanguage(languageCode))
        } else {
            null
        }
    }

    private fun applyLanguage(languageCode: String) {
        this.locale = LocaleUtils.parseLocale(languageCode)
        this.selectedLanguageCode = languageCode
    }

    fun getRegionalLanguageCode(locale: String): String {
        val normalized = LocaleUtils.extractLanguage(locale)
        // The region is taken from the bare language, so "fr-CA" becomes "fr-FR" when "fr" maps to
        // "FR".
        return regionsByLanguage[normalized]?.let {
            "$normalized-$it"
        } ?: normalized
    }

    /**
     * Updates the [selectedLanguageCode] and refreshes the texts.
     *
     * Not thread safe.
     */
    fun setLanguage(languageCode: String): LanguageUpdateResult {
        if (!languageCode.isValidLanguageCode()) {
            Log.e("Error, language '$languageCode' doesn't fit the requested format")
            return LanguageUpdateResult.InvalidCode
        }

        val selectedCode = LocaleUtils.selectLocale(
            enabledLanguages,
            configurationRepository.sdkConfiguration.languages.regionsByLanguage,
            supportedRegions,
            configurationRepository.sdkConfiguration.languages.languageAliases,
            LocaleUtils.parseLocale(languageCode)
        ) ?: ""

        if (!selectedCode.isValidLanguageCode()) {
            Log.e("Error, language '$languageCode' is not supported or not enabled.")
            return LanguageUpdateResult.NotEnabled
        }

        return try {
            // The resolved code is stored, not the requested one, so "fr" can become "fr-FR" after
            // region and alias matching.
            applyLanguage(selectedCode)
            refreshTexts()
            LanguageUpdateResult.Success
        } catch (e: Exception) {
            Log.e("Error, language '$selectedCode' is not supported.")
            // A failure reselects from the device locale and configuration. It does not restore
            // the language that was active before the call.
            reloadTexts()
            LanguageUpdateResult.NotEnabled
        }
    }

    /**
     * Adds the default region of the language, if there is one, to the language code
     * (language + region), e.g. "he" becomes "he-IL".
     */
    fun addRegionToLanguage(language: String): String {
        val regionForLanguage = regionsByLanguage[language]
        // An empty region string is treated the same as no region.
        return if (regionForLanguage.isNullOrEmpty()) {
            language
        } else {
            "$language-$regionForLanguage"
        }
    }

    private fun String.isRegionalLanguageCode(): Boolean {
        // Get the base language from the current language code.
        val baseLanguageCode = LocaleUtils.extractLanguage(this)
        // With regionsByLanguage mapping "fr" to "FR", "fr-FR" matches and "fr-CA" does not. A
        // language with no mapping compares against "fr-null", so it never matches.
        return this == "$baseLanguageCode-${regionsByLanguage[baseLanguageCode]}"
    }

    fun getTextsForKey(key: String): Map<String, String>? = consolidatedTexts[key]

    /**
     * Retrieves text for a key from [consolidatedTexts] and processes macros and HTML.
     * Returns null if the key is not found or text is empty/blank.
     */
    private fun getTextForKey(
        key: String,
        transform: TextCase,
        additionalMacros: Map<String, String>?
    ): String? {
        val textsMap = getTextsForKey(key) ?: return null
        val textWithMacros = textsMap.getCustomTranslation(transform)
            .takeIf { it.isNotBlank() } ?: return null
        // Configuration macros are replaced first, so an additional macro with the same name
        // cannot override them here. In getTranslation, the additional macros take precedence
        // instead.
        val withAdditionalMacros = textWithMacros.replaceMacros(
            additionalMacros ?: emptyMap(), transform
        )
        return withAdditionalMacros
    }

    /**
     * Returns the current macros merged with additional macros.
     */
    private fun getMacrosWithAdditional(
        additionalMacros: Map<String, String>?
    ): Map<String, String> {
        val result = macros.toMutableMap()
        if (!additionalMacros.isNullOrEmpty()) {
            // Additional macros overwrite configuration macros with the same name.
            result.putAll(additionalMacros)
        }
        return result
    }

    /**
     * Translates a text to the provided [language] with [macros] applied.
     *
     * For the [currentLanguageCode], we recommend using [getTranslatedText] instead.
     */
    fun getTranslation(
        key: String?,
        transform: TextCase,
        additionalMacros: Map<String, String>?,
        language: String
    ): String {
        // A null or blank key returns "" instead of echoing the key.
        if (key.isNullOrBlank()) {
            return ""
        }
        val translation = resourcesHelper.getString(key, language)
        val result = translation?.replaceMacros(
            getMacrosWithAdditional(additionalMacros), transform
        )
        // If we fail to load a translation, return the raw key
        return result ?: key
    }

    private fun buildDistributedTexts(): Map<String, Map<String, String>> {
        val texts: MutableMap<String, Map<String, String>> = mutableMapOf()

        // Consent popup UI
        val consentPopup = configurationRepository.appConfiguration.preferences.content
        texts += mapOf(
            // Buttons
            "preferences.content.agreeToAll" to (consentPopup.agreeToAll ?: emptyMap()),
            "preferences.content.disagreeToAll" to (consentPopup.disagreeToAll ?: emptyMap()),
            "preferences.content.save" to (consentPopup.save ?: emptyMap()),

            // Body
            "preferences.content.text" to (consentPopup.text ?: emptyMap()),
            "preferences.content.title" to (consentPopup.title ?: emptyMap()),
            "preferences.content.textVendors" to (consentPopup.textVendors ?: emptyMap()),
            "preferences.content.subTextVendors" to (consentPopup.subTextVendors ?: emptyMap())
        )

        // Notice UI
        val notice = configurationRepository.appConfiguration.notice.content
        texts += mapOf(
            "notice.content.notice" to notice.notice,
            "notice.content.dismiss" to notice.dismiss,
            "notice.content.deny" to notice.deny,
            "notice.content.learnMore" to notice.learnMore,
            "notice.content.privacyPolicy" to notice.privacyPolicy
        )

        return texts
    }

    /**
     * Replace the texts macros in a given text.
     * A macro is replaced both when prefixed with % ("%{macroName}") and as is ("{macroName}").
     *
     * @param macros A map containing both the macro name (ex: `{numberOfPurposes}`) and its replacement value.
     *
     * @return The input string with all of the macros replaced by their corresponding values.
     */
    private fun String.replaceMacros(macros: Map<String, String>, transform: TextCase): String? {
        if (isBlank()) {
            // Blank input short-circuits before HTML conversion.
            return ""
        }
        var replacedText = this
        // Iterate on all macros and replace them if needed
        macros.forEach { (macro, replacement) ->
            // Blank replacements are skipped
            if (!replacement.isNullOrBlank()) {
                // Replace the %-prefixed form
                replacedText = replacedText.replace("%$macro", replacement)
                // Replace the plain form
                    .replace(macro, replacement)
            }
        }
        return replacedText.convertHTMLMarkup(transform, locale)
    }

    fun setVendorCounts(allVendors: Int, iabVendors: Int, nonIABVendors: Int) {
        // refreshTexts rebuilds macros from buildMacros, which drops these counts, so they have to
        // be set again after every setLanguage or reloadTexts.
        macros = macros.toMutableMap().apply {
            this[MACRO_NUMBER_OF_ALL_PARTNERS] = allVendors.toString()
            this[MACRO_NUMBER_OF_IAB_PARTNERS] = iabVendors.toString()
            this[MACRO_NUMBER_OF_NON_IAB_PARTNERS] = nonIABVendors.toString()
        }
    }

    fun addRegionToLanguages(languages: Set<String>): Set<String> {
        return languages.mapTo(mutableSetOf()) { language ->
            addRegionToLanguage(language)
        }
    }

    // Translations macros
    companion object {
        // Regular macros
        private const val MACRO_NUMBER_OF_ALL_PARTNERS = "{numberOfPartners}"
        private const val MACRO_NUMBER_OF_IAB_PARTNERS = "{numberOfIABPartners}"
        private const val MACRO_NUMBER_OF_NON_IAB_PARTNERS = "{numberOfNonIABPartners}"
        private const val MACRO_PRIVACY_POLICY_URL = "{privacyPolicyURL}"
        private const val MACRO_WEBSITE_NAME = "{websiteName}"
        /**
         * The quotes are part of the key, so only the quoted token is replaced, quotes included.
         */
        private const val MACRO_QUOTED_WEBSITE_NAME = "\"{website_name}\""
    }
}
