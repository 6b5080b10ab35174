/*
 * Tracks page visibility and engagement flags, storing each focus change and passing it to
 * onPageVisibilityChange.
 */
package com.welvenor.reinvent24sata.articledetails.view

data class PageInformationProxy(
    val onPageVisibilityChange: (Boolean) -> Unit,
    var engagementVisible: Boolean = false,
    var pageVisible: Boolean = false,
    var analyticAndPianoTriggered: Boolean = false
) {
    var engagementChangeListener: (Boolean) -> Unit = {}

    fun visibilityChange(inFocus: Boolean) {
        pageVisible = inFocus
        onPageVisibilityChange(inFocus)
        // Only losing focus clears analyticAndPianoTriggered; gaining focus leaves it as it was.
        if (!inFocus) {
            analyticAndPianoTriggered = false
        }
    }
}
