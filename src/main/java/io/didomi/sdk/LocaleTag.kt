package io.didomi.sdk

import java.util.Locale

/**
 * Maps a Locale to a language tag:
 * - language-script, when the script is supported for the language
 * - language-region, when a region is set
 * - language
 */
internal fun Locale.localeTag(supportedScripts: Map<String, Set<String>>): String {
    // A blank language gives "" whatever the script or country. Script takes priority over region:
    // with supportedScripts["zh"] = {"Hant"}, zh-Hant-TW gives "zh-Hant"; otherwise it gives
    // "zh-TW".
    return if (language.isBlank()) {
        ""
    } else if (script.isNotBlank() && supportedScripts[language]?.contains(script) == true) {
        "$language-$script"
    } else if (country.isBlank()) {
        language
    } else {
        "$language-$country"
    }
}
