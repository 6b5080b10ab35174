package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.preferences.Preference

/**
 * Declares a String preference under the key firebase_token, with a default of null.
 */
object FirebaseTokenPreference : Preference<String?>("firebase_token", null)
