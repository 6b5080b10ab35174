/*
 * A Boolean preference stored under selected_rating that reads false until something writes it.
 */
package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.preferences.Preference

object SelectedRating : Preference<Boolean>(name = "selected_rating", default = false)
