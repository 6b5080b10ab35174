/*
 * Keeps separate running card counts for the MANUAL and AUTO pages within a fragment scope.
 * Callers read a count as the offset for the next load and then add the number of cards that load
 * returned.
 */
package com.welvenor.reinvent24sata.feed.service

import com.welvenor.android.common.di.scope.PerFragment
import com.welvenor.reinvent24sata.feed.entities.Page
import javax.inject.Inject

@PerFragment
class FeedCardsOffsetService @Inject constructor() {
    private var manualOffset: Int = 0
    private var autoOffset: Int = 0

    fun resetOffset() {
        manualOffset = 0
        autoOffset = 0
    }

    fun getCurrentOffset(page: Page): Int = when (page) {
        Page.MANUAL -> manualOffset
        Page.AUTO -> autoOffset
        else -> error("Cannot get offset for $page")
    }

    /**
     * Any other Page value throws IllegalStateException, here and in getCurrentOffset. For
     * example, loading 10 and then 8 MANUAL cards gives a MANUAL offset of 18, while AUTO stays 0.
     */
    fun updateOffset(page: Page, cardsLoaded: Int) {
        when (page) {
            Page.MANUAL -> manualOffset += cardsLoaded
            Page.AUTO -> autoOffset += cardsLoaded
            else -> error("Cannot update offset for $page")
        }
    }
}
