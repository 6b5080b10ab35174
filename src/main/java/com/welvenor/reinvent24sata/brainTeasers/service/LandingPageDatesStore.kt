/*
 * Caches loaded dates in list order with a cursor into them. "Next" steps toward index 0 and
 * "previous" steps toward the end, so the first entry is the starting date. addDates appends
 * pages, and reset clears the list, the cursor and the pick flag.
 */
package com.welvenor.reinvent24sata.brainTeasers.service

import com.welvenor.android.common.utils.models.Date

class LandingPageDatesStore {
    private var landingPageDatesCache: MutableList<Date> = mutableListOf()

    private var currentDateIndex: Int = 0

    init {
        reset()
    }

    fun reset() {
        landingPageDatesCache = mutableListOf()
        currentDateIndex = 0
        datePicked = false
    }

    fun getInitial(): Date? = landingPageDatesCache.firstOrNull()

    fun hasNextDate(): Boolean = currentDateIndex != 0

    fun hasPreviousDate(): Boolean = currentDateIndex + 1 < landingPageDatesCache.size

    /**
     * Decrements before indexing. Call it only after hasNextDate returns true, or index -1 throws.
     */
    fun getNextDate() = landingPageDatesCache[--currentDateIndex]

    /**
     * Increments before indexing. hasPreviousDate confirms that the next index is within the list.
     */
    fun getPreviousDate() = landingPageDatesCache[++currentDateIndex]

    // Picks a random index that differs from the current one.
    fun getRandomDate(): Date {
        var randomDateIndex = currentDateIndex
        // Needs at least two cached dates to differ. With one, that date is returned; with none,
        // indexing throws.
        while (currentDateIndex == randomDateIndex && landingPageDatesCache.size > 1) {
            randomDateIndex = landingPageDatesCache
                .indices
                .shuffled()
                .first()
        }
        currentDateIndex = randomDateIndex
        return landingPageDatesCache[currentDateIndex]
    }

    fun getCurrentDate() = landingPageDatesCache[currentDateIndex]

    /**
     * position is not range-checked, so a bad value fails only on later reads such as
     * getCurrentDate.
     */
    fun setCurrentDate(position: Int) {
        datePicked = true
        currentDateIndex = position
    }

    // Reading the flag clears it.
    var datePicked: Boolean = false
        get() {
            val tempValue = field
            field = false
            return tempValue
        }

    /**
     * Returns the live list rather than a copy, so changes made through it alter the cache.
     */
    fun getDates(): MutableList<Date> = landingPageDatesCache

    fun addDates(dates: List<Date>) {
        this.landingPageDatesCache.addAll(dates)
    }
}
