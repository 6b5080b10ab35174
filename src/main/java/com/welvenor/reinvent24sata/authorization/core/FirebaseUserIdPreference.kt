package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.preferences.Preference

/**
 * Declares a String preference under the key firebase_user_id, with a default of null.
 */
object FirebaseUserIdPreference : Preference<String?>("firebase_user_id", null)
