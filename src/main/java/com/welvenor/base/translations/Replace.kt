package com.welvenor.base.translations

/**
 * Take string and replace occurrences of `{{ key }}` with replacement String
 *
 * Usage:
 * Replace()
 *  .value("key1")
 *  .with("value1")...
 *  .value("key2")
 *  .with("value2")
 *  .in("Hello {{ key1 }}, hello {{ key2 }}")
 *
 *  will result "Hello value1, hello value2"
 */
data class Replace(
    private val replacements: HashMap<String, String> = HashMap()
) {
    fun value(what: String): ReplaceWhat {
        return ReplaceWhat(replacements, what)
    }

    fun `in`(base: String): String {
        var result = base
        // Substitution follows HashMap order, which is unspecified, so a value containing another
        // placeholder may stay unexpanded.
        replacements.forEach {
            result = result.replace(it.key, it.value)
        }
        return result
    }

    inner class ReplaceWhat(
        private var replacements: HashMap<String, String>,
        what: String
    ) {
        /**
         * The spaces are part of the pattern, so "{{key}}" is left unchanged.
         */
        private var what = "{{ $what }}"

        fun with(with: String): Replace {
            replacements[what] = with
            // The new Replace shares this map, so earlier pairs carry over.
            return Replace(replacements)
        }
    }
}
