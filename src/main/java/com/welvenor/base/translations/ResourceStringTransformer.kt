/*
 * Turns a resource id into its entry name through Android Resources. An unknown id throws
 * Resources.NotFoundException.
 */
package com.welvenor.base.translations

import android.content.res.Resources
import androidx.annotation.StringRes
import javax.inject.Inject

class ResourceStringTransformer @Inject constructor(
    private val resources: Resources
) : StringTransformer {
    override fun nameFrom(@StringRes id: Int): String {
        return resources.getResourceEntryName(id)
    }
}
