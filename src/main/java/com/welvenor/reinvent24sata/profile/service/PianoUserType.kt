/*
 * String preference "piano_user_subscription_type" holding the user type as JSON, null until
 * saved.
 */
package com.welvenor.reinvent24sata.profile.service

import com.welvenor.android.common.preferences.Preference

internal object PianoUserType : Preference<String?>("piano_user_subscription_type", null)
