/*
 * Resolves a translation by checking remote values first, then local resources, and finally
 * returning the key itself. An integer resource id is first turned into a name by the transformer.
 */
package com.welvenor.base.translations

import androidx.annotation.StringRes
import com.welvenor.base.translations.exceptions.KeyCannotBeNullException
import javax.inject.Inject

class RemoteDictionary @Inject constructor(
    private val localStringResources: LocalStringResources,
    private val remoteStringResources: RemoteStringResources,
    private val transformer: StringTransformer
) : Dictionary {

    override fun getString(key: String): String {
        if (key.isEmpty()) {
            throw KeyCannotBeNullException()
        }
        return getTextFor(key)
    }

    override fun getString(@StringRes key: Int): String {
        // Zero is never a valid resource id, so it is rejected like an empty key.
        if (key == 0) {
            throw KeyCannotBeNullException()
        }
        return getTextFor(transformer.nameFrom(key))
    }

    private fun getTextFor(key: String): String {
        if (key.isEmpty()) {
            throw KeyCannotBeNullException()
        }
        val valueFromRemote = remoteStringResources.get(key)
        // Example: if neither source has "title", the result is "title".
        return valueFromRemote ?: localStringResources.get(key) ?: key
    }
}
