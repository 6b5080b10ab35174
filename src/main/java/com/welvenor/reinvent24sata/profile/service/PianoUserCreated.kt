/*
 * Boolean preference "piano_user_created", false until PianoUserService records a successful user
 * creation.
 */
package com.welvenor.reinvent24sata.profile.service

import com.welvenor.android.common.preferences.Preference

internal object PianoUserCreated : Preference<Boolean>("piano_user_created", false)
