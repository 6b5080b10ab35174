/*
 * Declares a String preference under the key authorization_token, with a default of null.
 */
package com.welvenor.reinvent24sata.authorization.core

import com.welvenor.android.common.preferences.Preference

object AuthorizationTokenPreference : Preference<String?>("authorization_token", null)
