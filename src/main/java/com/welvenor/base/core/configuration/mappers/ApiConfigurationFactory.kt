/*
 * Builds the ApiConfiguration from string resources and passes all values to one constructor call.
 * Each single value goes through Dictionary, while the URL list is read directly from the Context
 * resources.
 */
package com.welvenor.base.core.configuration.mappers

import android.content.Context

import com.welvenor.base.R
import com.welvenor.base.core.configuration.ApiConfiguration
import com.welvenor.base.translations.Dictionary

import javax.inject.Inject

class ApiConfigurationFactory @Inject constructor(
    private val context: Context,
    private val dictionary: Dictionary
) {
    /**
     * Reads resources on every call, but the providing module's scope limits this to once per
     * application component.
     */
    fun create(): ApiConfiguration {
        val baseApiUrl = dictionary.getString(R.string.base_api_url)
        val imageHostUrl = dictionary.getString(R.string.image_host_url)
        val imageSecurityUrl = dictionary.getString(R.string.image_security_url)
        val googleSignInClient = dictionary.getString(R.string.google_sign_in_client)
        val googleInterstitialAdUnitId = dictionary.getString(R.string.google_interstitial_ad_unit_id)
        val webAppBaseUrl = dictionary.getString(R.string.web_app_base_url)
        // The web app URL list does not go through Dictionary and comes straight from the array
        // resource; an empty array yields an empty list.
        val webAppBaseUrlsArray = context.resources.getStringArray(R.array.web_app_base_urls)
        val webAppBaseUrls: MutableList<String> = webAppBaseUrlsArray.toMutableList()
        val firebase24hProjectId = dictionary.getString(R.string.firebase24h_project_id)
        val firebase24hAppId = dictionary.getString(R.string.firebase24h_app_id)
        val firebase24hApiKey = dictionary.getString(R.string.firebase24h_api_key)
        val firebase24hDatabaseUrl = dictionary.getString(R.string.firebase24h_database_url)
        val firebase24hStorageBucket = dictionary.getString(R.string.firebase24h_storage_bucket)

        // Arguments are positional and mostly Strings, so their order must match the
        // ApiConfiguration constructor exactly; swapping two of them would still compile.
        return ApiConfiguration(
                baseApiUrl,
                imageHostUrl,
                imageSecurityUrl,
                googleSignInClient,
                googleInterstitialAdUnitId,
                webAppBaseUrl,
                webAppBaseUrls,
                firebase24hProjectId,
                firebase24hAppId,
                firebase24hApiKey,
                firebase24hDatabaseUrl,
                firebase24hStorageBucket)
    }
}
