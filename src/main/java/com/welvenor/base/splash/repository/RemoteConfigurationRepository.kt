/*
 * Remote configuration lookups: minimum version numbers, translations and several feature
 * settings, each returned directly as a Result holding either the data or a failure.
 */
package com.welvenor.base.splash.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.base.splash.entities.AppVersion

interface RemoteConfigurationRepository {
    fun getAppMinVersion(): Result<AppVersion>
    fun remoteTranslations(): Result<Map<String, String>>
    fun getJWPlayerSwitch(): Result<Map<String, String>>
    fun getCouponsSwitch(): Result<Map<String, String>>
    fun getStriveSwitch(): Result<Map<String, String>>
    fun getStriveUrl(): Result<Map<String, String>>
}
