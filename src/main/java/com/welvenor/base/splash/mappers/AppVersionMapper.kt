/*
 * Reads the two version settings out of a successful settings response into an AppVersion; a
 * failed response becomes a Failure carrying the document's errors.
 */
package com.welvenor.base.splash.mappers

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.base.splash.entities.AppVersion
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import javax.inject.Inject

class AppVersionMapper @Inject constructor() {
    fun map(input: JsonDocument<out List<ApiSettingResource>>): Result<AppVersion> =
        if (input.isSuccessful) {
            val version = AppVersion()
            // Other keys are ignored, a repeated key keeps its last value, and a missing key
            // leaves zero.
            input.data!!.forEach {
                if (it.key == "android_app_version") {
                    // A null value gives 0, but a non-numeric string makes toInt throw
                    // NumberFormatException.
                    version.appVersion = it.value?.toInt() ?: 0
                }

                if (it.key == "android_os_version") {
                    version.osVersion = it.value?.toInt() ?: 0
                }
            }
            Result.Success(version)
        } else {
            Result.Failure(input.errors!!)
        }
}
