/*
 * Supplies the four labels used for decline, agree and switch states.
 */
package io.didomi.sdk

interface StringProvider {
    fun getDeclineText(): String

    fun getAgreeText(): String

    fun getSwitchAgreeText(): String

    fun getSwitchDisagreeText(): String
}
