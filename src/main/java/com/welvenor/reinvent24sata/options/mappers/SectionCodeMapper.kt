package com.welvenor.reinvent24sata.options.mappers

import javax.inject.Inject

class SectionCodeMapper @Inject constructor() {
    // TODO MOVE Out of here, make it part of some config
    private val sectionCodePrefix = "section/section/"

    fun map(code: String): String {
        // Strips one leading and one trailing slash, so "/news/" becomes "section/section/news".
        return sectionCodePrefix + code.removePrefix("/").removeSuffix("/")
    }

    /**
     * Returns the input unchanged unless it starts with the prefix.
     */
    fun removeSectionCodePrefixIfExists(code: String) =
        if (code.contains(sectionCodePrefix)) {
            code.removePrefix(sectionCodePrefix)
        } else {
            code
        }
}
