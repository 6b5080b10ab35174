package com.welvenor.reinvent24sata.feed.view

import com.welvenor.android.common.preferences.Preference

import org.joda.time.LocalDate

// Defaults to yesterday's date.
object SelectedRatingDate : Preference<String>(name = "selected_rating_date", default = LocalDate.now().minusDays(1).toString())
