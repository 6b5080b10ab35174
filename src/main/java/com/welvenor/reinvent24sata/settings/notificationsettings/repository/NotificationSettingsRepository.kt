/*
 * Declares the data operations behind notification settings: fetching all, per-user and default
 * topics, switching one topic on or off for a logged-in or anonymous role, and subscribing to a
 * starting set of topics.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository

import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.NotificationTopic
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.UserRole

interface NotificationSettingsRepository {

    fun getAllTopics(): Result<List<TopicResource>>

    /**
     * A null userId stands for an anonymous caller.
     */
    fun getUserTopics(userId: String?): Result<List<TopicResource>>

    fun toggleNotificationSetting(
        userRole: UserRole,
        settingId: String,
        settingSlug: String,
        activate: Boolean
    ): Boolean

    fun getDefaultTopics(): Result<List<ApiSettingResource>>

    fun subscribeToInitialTopics(notificationTopics: List<NotificationTopic>)
}
