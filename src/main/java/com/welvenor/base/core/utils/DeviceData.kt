/*
 * Gathers app and device facts for reporting. The app name comes from the Dictionary, version data
 * from BuildConfig, and hardware and OS data from Build and AppDisplayMetrics. Most methods read a
 * single value, while userAgentPrefix and fullDeviceName combine several.
 */
package com.welvenor.base.core.utils

import android.os.Build

import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.AppDisplayMetrics
import com.welvenor.base.BuildConfig
import com.welvenor.base.R
import com.welvenor.base.translations.Dictionary

import java.util.Locale

import javax.inject.Inject

@PerApplication
class DeviceData @Inject constructor(
    private val displayMetrics: AppDisplayMetrics,
    private val dictionary: Dictionary
) {

    fun appFullName(): String = dictionary.getString(R.string.app_name)

    fun systemVersion(): Int = Build.VERSION.SDK_INT

    fun appVersion(): String = BuildConfig.VERSION_NAME

    fun appVersionCode(): Int = BuildConfig.VERSION_CODE

    fun brand(): String = Build.MANUFACTURER

    fun device(): String = Build.MODEL

    fun systemName(): String = "android"

    fun screenSize() = "${displayMetrics.getDisplayWidth()}x${displayMetrics.getDisplayHeight()}"

    /**
     * Produces "<app name>/<version name> android <SDK int>", so it follows whatever translation
     * the Dictionary returns for the app name.
     */
    fun userAgentPrefix(): String = "${appFullName()}/${appVersion()} ${systemName()} ${systemVersion()}"

    fun fullDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL

        // The case-insensitive prefix check keeps the brand from appearing twice: manufacturer
        // "abc" with model "abc X1" gives "Abc X1", and with model "X1" it also gives "Abc X1".
        return if (model.lowercase(Locale.getDefault()).startsWith(manufacturer.lowercase(Locale.getDefault()))) {
            capitalizeFirstChar(model)
        } else {
            "${capitalizeFirstChar(manufacturer)} $model"
        }
    }

    private fun capitalizeFirstChar(value: String?): String {
        return when {
            value.isNullOrBlank() -> ""
            value[0].isUpperCase() -> value
            else -> "${value[0].uppercaseChar()}${value.substring(1)}"
        }
    }
}
