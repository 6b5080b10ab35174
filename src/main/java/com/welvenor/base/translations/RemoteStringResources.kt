/*
 * Keeps server translations in an in-memory map shared app-wide through its application scope.
 * Unknown keys return null so that callers can fall back.
 */
package com.welvenor.base.translations

import android.content.Context
import androidx.annotation.StringRes
import com.welvenor.android.common.di.scope.PerApplication
import javax.inject.Inject

@PerApplication
class RemoteStringResources @Inject constructor(
    private val context: Context
) : StringResources {
    private val remoteValues = mutableMapOf<String, String>()

    override fun get(key: String): String? = remoteValues[key]

    override fun get(@StringRes key: Int): String? = remoteValues[keyFrom(key)]

    /**
     * New values overwrite matching keys and keep the others. The returned map is the live backing
     * map.
     */
    fun updateRemote(values: Map<String, String>): Map<String, String> {
        remoteValues.putAll(values)
        return remoteValues
    }

    private fun keyFrom(@StringRes id: Int): String = context.resources.getResourceName(id)
}
