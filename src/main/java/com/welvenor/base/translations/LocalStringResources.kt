package com.welvenor.base.translations

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * The app's own string resources, looked up by entry name ("title" for R.string.title) or by id;
 * null when the app has no such string. Server texts in RemoteStringResources take precedence.
 */
class LocalStringResources @Inject constructor(
    private val context: Context
) : StringResources {

    override fun get(key: String): String? {
        // getIdentifier returns 0 when the package has no string with this entry name.
        val id = context.resources.getIdentifier(key, "string", context.packageName)
        return if (id == 0) null else get(id)
    }

    override fun get(@StringRes key: Int): String? = try {
        context.getString(key)
    } catch (e: Resources.NotFoundException) {
        null
    }
}
