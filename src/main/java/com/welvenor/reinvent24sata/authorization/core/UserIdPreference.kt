/*
 * Stored user id, saved under "user_id", which reads as null when unset.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.preferences.Preference

object UserIdPreference : Preference<String?>(
    name = "user_id",
    default = null,
)
