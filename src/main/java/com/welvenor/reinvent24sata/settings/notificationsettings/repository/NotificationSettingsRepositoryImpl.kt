/*
 * Implements notification-setting storage over a NetworkService, wrapping topic fetches in
 * Result.Success or Result.Failure and turning toggles into add or delete calls chosen by user
 * role. Subscribe and unsubscribe requests run synchronously through execute(). Only a successful
 * server response is then mirrored to ServerSubscriptionService by topic slug. Callers should keep
 * the toggle path off the main thread, since it blocks on network I/O.
 */
package com.welvenor.reinvent24sata.settings.notificationsettings.repository

import android.content.Context
import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.coroutines.BackgroundRunner
import com.welvenor.android.common.coroutines.CoroutineRunner
import com.welvenor.base.core.networking.isSuccessful
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.Result
import com.welvenor.reinvent24sata.feed.repository.models.ApiSettingResource
import com.welvenor.reinvent24sata.notifications.ServerSubscriptionService
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.NotificationTopic
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicBodyAnon
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicBodyUser
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.TopicResource
import com.welvenor.reinvent24sata.settings.notificationsettings.repository.models.UserRole
import javax.inject.Inject
import retrofit2.Response

/**
 * CoroutineRunner is supplied by delegating to a BackgroundRunner built from the injected
 * backgroundContext.
 */
class NotificationSettingsRepositoryImpl @Inject constructor(
    private val context: Context,
    private val networkService: NetworkService,
    private val serverSubscriptionService: ServerSubscriptionService,
    backgroundContext: BackgroundContext
) : NotificationSettingsRepository,
    CoroutineRunner by BackgroundRunner(backgroundContext) {

    override fun getAllTopics(): Result<List<TopicResource>> {
        val response = networkService.getTopics()
        return if (response.isSuccessful) {
            // A successful response is assumed to carry data, and a failed one errors; a null in
            // either throws here.
            Result.Success(response.data!!)
        } else {
            Result.Failure(response.errors!!)
        }
    }

    override fun getUserTopics(userId: String?): Result<List<TopicResource>> {
        // A null userId selects the anonymous topic list instead of a per-user one.
        val response = if (userId != null) {
            networkService.getUserTopics(userId)
        } else {
            networkService.getAnonTopics()
        }

        return if (response.isSuccessful) {
            Result.Success(response.data!!)
        } else {
            Result.Failure(response.errors!!)
        }
    }

    override fun toggleNotificationSetting(
        userRole: UserRole,
        settingId: String,
        settingSlug: String,
        activate: Boolean
    ): Boolean {
        // Either branch yields a Retrofit Response, so the result is true only for a 2xx status;
        // e.g. activate = false with Anon calls deleteAnonTopic(settingId) and returns false on a
        // 404.
        return if (activate) {
            subscribeToTopic(settingSlug, settingId, userRole)
        } else {
            unsubscribeFromTopic(settingSlug, settingId, userRole)
        }.isSuccessful
    }

    override fun getDefaultTopics(): Result<List<ApiSettingResource>> {
        val response = networkService.getDefaultTopics()
        return if (response.isSuccessful) {
            Result.Success(response.data!!)
        } else {
            Result.Failure(response.errors!!)
        }
    }

    override fun subscribeToInitialTopics(notificationTopics: List<NotificationTopic>) {
        // Every topic is subscribed as Anon and each result is discarded; a null slug or topicId
        // throws and stops the remaining topics.
        notificationTopics.forEach {
            subscribeToTopic(it.slug!!, it.topicId!!, UserRole.Anon)
        }
    }

    private fun unsubscribeFromTopic(
        settingSlug: String,
        settingId: String,
        userRole: UserRole
    ): Response<Any> {

        // The when covers both UserRole cases; execute() runs the call on the current thread.
        val response = when (userRole) {
            is UserRole.LoggedIn -> {
                networkService.deleteUserTopic(userRole.user.id, settingId)
            }
            UserRole.Anon -> networkService.deleteAnonTopic(settingId)
        }.execute()

        // The local slug subscription is dropped only after the server confirms, so a failed
        // request leaves it in place.
        if (response.isSuccessful) {
            serverSubscriptionService.unsubscribeFromTopic(settingSlug)
        }

        return response
    }

    private fun subscribeToTopic(
        settingSlug: String,
        settingId: String,
        userRole: UserRole
    ): Response<Any> {

        val response = when (userRole) {
            is UserRole.LoggedIn -> {
                // For user id "u1" and settingId "42", the body is TopicBodyUser("42", "u1"), and
                // "u1" is also passed as the second argument.
                val body = TopicBodyUser(settingId, userRole.user.id)
                networkService.addUserTopic(
                    body,
                    userRole.user.id
                )
            }
            UserRole.Anon -> networkService.addAnonTopic(TopicBodyAnon(settingId))
        }.execute()

        // Mirrors the subscription locally by slug, not by id, and only on success.
        if (response.isSuccessful) {
            serverSubscriptionService.subscribeToTopic(settingSlug)
        }

        return response
    }
}
