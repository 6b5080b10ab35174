/*
 * Lists the violation kinds, each carrying a code string and a rule type string.
 */
package com.welvenor.reinvent24sata.profile.entities

enum class ViolationType(val code: String, val ruleType: String) {
    RED_CARD("rule_s", "s"),
    YELLOW_CARD("rule_l", "l"),
    UNKNOWN("", "")
}
