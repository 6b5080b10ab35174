/*
 * Gives the AbsPreferences base one private SharedPreferences file, "app-preferences", opened from
 * the Context at construction.
 */
package com.welvenor.base.core.preferences

import android.content.Context
import android.content.SharedPreferences

import com.welvenor.android.common.preferences.AbsPreferences

class PreferenceProvider(context: Context) : AbsPreferences() {
    override val prefs: SharedPreferences =
        context.getSharedPreferences("app-preferences", Context.MODE_PRIVATE)
}
