/*
 * Builds the parameters for a feedback email. The address and subject are Dictionary strings, and
 * the body is the user's text followed by a device-information footer read from DeviceData. Every
 * text lookup goes through getString.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers

import androidx.annotation.StringRes
import com.welvenor.base.R
import com.welvenor.base.core.utils.DeviceData
import com.welvenor.base.translations.Dictionary
import com.welvenor.uicomponents.interactions.models.EmailContentParams
import javax.inject.Inject

class EmailContentParamsMapper @Inject constructor(
    private val dictionary: Dictionary,
    private val deviceData: DeviceData,
) {

    fun map(content: String) = EmailContentParams(
        address = getString(R.string.feedback_screen_email_contact),
        subject = getString(R.string.feedback_screen_email_subject_text),
        content = generateDeviceInfo(content),
    )

    /**
     * The body is the content, then a dashed separator, then five "prefix value" lines, each
     * ending in a space and a newline. For content "Hi" the body starts "Hi
     * \n----------------------- \n", followed by the app version line. Empty content still gets
     * the leading " \n" and the full footer.
     */
    private fun generateDeviceInfo(content: String): String =
        "$content \n" +
            "----------------------- \n" +
            "${getString(R.string.feedback_screen_app_version_prefix)} ${deviceData.appVersion()} \n" +
            "${getString(R.string.feedback_screen_app_version_code_prefix)} ${deviceData.appVersionCode()} \n" +
            "${getString(R.string.feedback_screen_device_type_prefix)} ${deviceData.fullDeviceName()} \n" +
            "${getString(R.string.feedback_screen_os_version_prefix)} ${deviceData.systemVersion()} \n" +
            "${getString(R.string.feedback_screen_screen_size_prefix)} ${deviceData.screenSize()} \n"

    /**
     * Resolves resource ids through dictionary instead of a Context.
     */
    private fun getString(@StringRes id: Int) = dictionary.getString(id)
}
