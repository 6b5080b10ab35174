/*
 * Combines the catalogue of all notification topics with the topics the user is subscribed to into
 * one settings group for the screen. The public map unwraps both network results, and the private
 * overload marks each topic enabled when its id appears in the user's list. Missing topic fields
 * become empty strings, and the group title comes from the dictionary.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.mappers

import com.welvenor.base.R
import com.welvenor.base.core.networking.Result
import com.welvenor.base.translations.Dictionary
import com.welvenor.izzy.models.Errors
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSetting
import com.welvenor.reinvent24sata.settings.notificationsettings.entity.NotificationSettingsGroup
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import javax.inject.Inject

class NotificationSettingsResourceMapper @Inject constructor(
  private val dictionary: Dictionary,
) {
  fun map(
    allTopics: Result<List<TopicResource>>,
    userTopics: Result<List<TopicResource>>,
  ): Result<List<NotificationSettingsGroup>> {
    // Either result failing, or both, yields a Failure with an empty error list, so the caller
    // cannot tell which request failed.
    return when {
      allTopics is Result.Success && userTopics is Result.Success -> map(
        allTopics.data,
        userTopics.data,
      )

      else -> Result.Failure(Errors(emptyList()))
    }
  }

  private fun map(
    allTopics: List<TopicResource>,
    userTopics: List<TopicResource>,
  ): Result<List<NotificationSettingsGroup>> {
    val mainGroupSettings = allTopics.map {
      // Matching is by id only, so a user topic whose id is absent from the catalogue is dropped.
      // With catalogue ids [8, 9] and user ids [9, 42], the result is 8 off and 9 on.
      val enabled = userTopics.firstOrNull { topic -> topic.id == it.id } != null
      NotificationSetting(
        it.id ?: "",
        it.slug ?: "",
        it.title ?: "",
        it.description ?: "",
        enabled,
      )
    }
    // Always exactly one group, under the main group id, which the view model mapper relies on
    // when reordering.
    return Result.Success(
      listOf(
        NotificationSettingsGroup(
          NOTIFICATION_SETTINGS_MAIN_GROUP,
          dictionary.getString(R.string.notification_settings_screen_group_title),
          mainGroupSettings,
        ),
      ),
    )
  }
}
