/*
 * Serves the configuration contract with one NetworkService call per method, passing the response
 * through a mapper: version settings go through AppVersionMapper, everything else becomes a plain
 * key/value map through the translations mapper. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.welvenor.base.splash.repository

import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.base.splash.entities.AppVersion
import com.welvenor.base.splash.entities.RemoteTranslationsMapper
import com.welvenor.base.splash.mappers.AppVersionMapper
import javax.inject.Inject

class RemoteConfigurationRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val appVersionMapper: AppVersionMapper,
    private val translationsMapper: RemoteTranslationsMapper
) : RemoteConfigurationRepository {
    /**
     * Passes the platform query constant; the mapper then picks out the two version keys.
     */
    override fun getAppMinVersion(): Result<AppVersion> =
        appVersionMapper.map(networkService.fetchAppVersion(platformQuery))

    override fun remoteTranslations(): Result<Map<String, String>> =
        translationsMapper.map(networkService.translations())

    override fun getJWPlayerSwitch(): Result<Map<String, String>> {
        // The string argument selects which setting is fetched; the result has the same key/value
        // form as translations.
        return translationsMapper.map(networkService.fetchJWPLayerSwitch("JWPlayer"))
    }

    override fun getCouponsSwitch(): Result<Map<String, String>> {
        return translationsMapper.map(networkService.fetchCouponsSwitch("palm"))
    }

    /**
     * The Strive switch and address are settings too, found on the same settings endpoint by
     * their own search values.
     */
    override fun getStriveSwitch(): Result<Map<String, String>> =
        translationsMapper.map(networkService.fetchCouponsSwitch("strive"))

    override fun getStriveUrl(): Result<Map<String, String>> =
        translationsMapper.map(networkService.fetchCouponsSwitch("strive_url"))
}
