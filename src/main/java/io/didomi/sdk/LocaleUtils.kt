package io.didomi.sdk

import java.util.Locale

object LocaleUtils {
    /**
     * Does one of the [locales] match the requested [locale]?
     * @param locale The requested language
     * @return true if the language is contained in the languages
     */
    fun containsLocale(locales: Set<String>?, locale: String?): Boolean {
        // False for a null or empty set and for a null or blank locale, so those need no caller
        // checks.
        return !locales.isNullOrEmpty() && !locale.isNullOrBlank() && locales.any {
            localesMatch(it, locale)
        }
    }

    /**
     * Compares two locales, ignoring the case and the separator.
     * Providing semantic equality, not object equality.
     * @param locale1 First locale to compare
     * @param locale2 Second locale to compare
     * @return true if both locales are non-blank and match
     */
    fun localesMatch(locale1: String?, locale2: String?): Boolean {
        // Exact match without case is tried first. After that, every separator match becomes "-",
        // so locales that differ only by separator are equal.
        return !locale1.isNullOrBlank() &&
            !locale2.isNullOrBlank() &&
            (
                locale1.equals(locale2, ignoreCase = true) ||
                    LocaleSeparators.regex
                        .replace(locale1, "-")
                        .equals(LocaleSeparators.regex.replace(locale2, "-"), ignoreCase = true)
                )
    }

    /**
     * Extracts and returns the part of the [locale] before the first separator
     *
     * @return the language part of the locale
     */
    fun extractLanguage(locale: String): String {
        // split always yields at least one element. With no separator, the whole string is
        // returned.
        return LocaleSeparators.regex.split(locale)[0]
    }

    /**
     * Returns the first of the [locales] equal to the language part of [locale],
     * ignoring the case, or null if there is none.
     */
    private fun findMatchingLocale(locales: Set<String>, locale: String): String? {
        // Only the language part of locale is compared, and only against set entries that are a
        // bare language.
        val usefulLang = extractLanguage(locale)
        return locales.firstOrNull {
            it.equals(usefulLang, ignoreCase = true)
        }
    }

    /**
     * Returns the locale from [locales] that best fits [defaultLocale].
     * Prioritizes [defaultCountries] over [fallbackCodes].
     */
    fun selectLocale(locales: Set<String>,
                     defaultCountries: Map<String, String>,
                     supportedScripts: Map<String, Set<String>>,
                     fallbackCodes: Map<String, String>,
                     defaultLocale: Locale?): String? {
        val preferredLanguage = defaultLocale?.language
        val defaultCountryForPreferredLanguage: String? = defaultCountries[preferredLanguage]
        val fallbackCodeForPreferredLanguage: String? = fallbackCodes[preferredLanguage]
        // The map lookups above accept a null language, so this is the first point where a null
        // locale stops the selection.
        if (locales.isEmpty() || defaultLocale == null) {
            // No locales available, nothing to do here
            return null
        }
        // Look for a locale matching the default locale, including its script
        val localeTagWithScript = defaultLocale.localeTag(supportedScripts)
        // Steps run from most to least specific: full tag with script, then the default country,
        // then the fallback code, then the bare language.
        locales.firstOrNull { localeId ->
            localesMatch(localeId, localeTagWithScript)
        }?.let {
            // A matching locale has been found, return it
            return it
        }

        // Look for a locale using the default country for the language
        if (defaultCountries.isNotEmpty() && !defaultCountryForPreferredLanguage.isNullOrBlank()) {
            // For example, language "fr" with default country "CA" gives "fr-CA". The built string
            // is returned, not the matching set entry, so its casing may differ from the entry's.
            val selectedLanguage = "$preferredLanguage-$defaultCountryForPreferredLanguage"
            if (containsLocale(locales, selectedLanguage)) {
                return selectedLanguage
            }
        }

        // Look for a fallback code to find a matching locale
        if (!fallbackCodeForPreferredLanguage.isNullOrBlank()
            && containsLocale(locales, fallbackCodeForPreferredLanguage)) {
            // The fallback code is returned as configured, not the set entry it matched.
            return fallbackCodeForPreferredLanguage
        }

        // Fallback to first available locale with the same language
        return findMatchingLocale(locales, defaultLocale.language)
    }

    /**
     * Parses a [language], converting it to a [Locale] object.
     * @return The corresponding [Locale].
     */
    fun parseLocale(language: String?) : Locale {
        return when {
            // Null or invalid input falls back to the device default locale.
            language.isValidLanguage().not() -> Locale.getDefault()
            (language as String).contains(LocaleSeparators.regex) -> {
                // Only the first two parts are used; anything after the second separator is
                // ignored.
                language.split(LocaleSeparators.regex)
                    .let {
                        val mainLang = it[0].lowercase(Locale.ENGLISH)
                        val complement = it[1]
                        buildLocale(mainLang, complement)
                    }
            }
            else -> Locale(language)
        }
    }

    /**
     * A region is uppercased, and a script goes through the Builder. Any other complement is
     * dropped and only the language kept.
     */
    private fun buildLocale(mainLang: String, complement: String): Locale = when {
        complement.isRegion() -> Locale(mainLang, complement.uppercase(Locale.ENGLISH))
        complement.isScript() -> Locale.Builder()
            .setLanguage(mainLang)
            .setScript(complement.scriptOf())
            .build()
        else -> Locale(mainLang)
    }
}
