/*
 * Turns a settings response into a Result: on success the settings become a string map, otherwise
 * the document's errors are wrapped as a failure.
 */
package com.welvenor.base.splash.entities

import com.welvenor.base.core.networking.Result
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import javax.inject.Inject

class RemoteTranslationsMapper @Inject constructor() {

    fun map(resource: JsonDocument<out List<ApiSettingResource>>): Result<Map<String, String>> =
        if (resource.isSuccessful) {
            // A successful response with null data gives an empty map.
            val map = resource.data?.toKeyValueMap() ?: emptyMap()

            Result.Success(map)
        } else {
            Result.Failure(resource.errors!!)
        }

    private fun List<ApiSettingResource>.toKeyValueMap(): Map<String, String> = this.map {
        // Null keys or values become empty strings; for duplicate keys, toMap keeps the last pair.
        it.key.orEmpty() to it.value.orEmpty()
    }.toMap()
}
