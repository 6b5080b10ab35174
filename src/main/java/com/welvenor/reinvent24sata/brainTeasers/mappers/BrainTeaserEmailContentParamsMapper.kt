/*
 * Builds the parameters for a feedback email. The given address is used as the recipient, and the
 * subject is a translated string. The body holds app and device details: each value comes from
 * DeviceData, and each label is a string resolved through the Dictionary.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers

import com.welvenor.base.R
import com.welvenor.base.core.utils.DeviceData
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import javax.inject.Inject

/**
 * Class used for mapping dynamic content of email sent from [BrainTeaserScreen]
 */
class BrainTeaserEmailContentParamsMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val deviceData: DeviceData,
) {

    /**
     * Maps addresses into [EmailContentParams]
     */
    fun map(addresses: String): EmailContentParams =
        EmailContentParams(
            address = addresses,
            subject = getString(R.string.feedback_screen_email_subject_text),
            content = generateDeviceInfo()
        )

    /**
     * Each detail line is a prefix, a space, the value, then " \n". For example, a prefix Version
     * and app version 5.1 give "Version 5.1 \n". The leading two newlines put blank lines before
     * the dashed separator.
     */
    private fun generateDeviceInfo(): String =
        "\n\n" +
            "-----------------------" + " \n" +
            getString(R.string.feedback_screen_app_version_prefix) +
            " " +
            deviceData.appVersion() + " \n" +
            getString(R.string.feedback_screen_app_version_code_prefix) +
            " " +
            deviceData.appVersionCode() + " \n" +
            getString(R.string.feedback_screen_device_type_prefix) +
            " " +
            deviceData.fullDeviceName() + " \n" +
            getString(R.string.feedback_screen_os_version_prefix) +
            " " +
            deviceData.systemVersion() + " \n" +
            getString(R.string.feedback_screen_screen_size_prefix) +
            " " +
            deviceData.screenSize() + " \n"

    /**
     * Every text in the email is resolved by resource id through the injected Dictionary.
     */
    private fun getString(id: Int): String =
        dictionary.getString(id)
}
