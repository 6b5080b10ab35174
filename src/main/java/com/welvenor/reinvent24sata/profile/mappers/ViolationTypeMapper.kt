/*
 * Resolves a raw string to a ViolationType and accepts either a type's code or its ruleType, so
 * violation and ban resources share one mapper.
 */
package com.welvenor.reinvent24sata.profile.mappers

import com.welvenor.reinvent24sata.profile.entities.ViolationType.RED_CARD
import com.welvenor.reinvent24sata.profile.entities.ViolationType.UNKNOWN
import com.welvenor.reinvent24sata.profile.entities.ViolationType.YELLOW_CARD
import javax.inject.Inject

class ViolationTypeMapper @Inject constructor() {
    /**
     * Branches are checked top to bottom, so if RED_CARD's code equalled YELLOW_CARD's ruleType,
     * RED_CARD would win; null or any unmatched string gives UNKNOWN.
     */
    fun map(value: String?) = when (value) {
        RED_CARD.code -> RED_CARD
        RED_CARD.ruleType -> RED_CARD
        YELLOW_CARD.code -> YELLOW_CARD
        YELLOW_CARD.ruleType -> YELLOW_CARD
        else -> UNKNOWN
    }
}
