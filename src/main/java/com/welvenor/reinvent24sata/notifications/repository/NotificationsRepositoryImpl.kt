package com.welvenor.reinvent24sata.notifications.repository

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.Observable
import com.welvenor.android.common.utils.Subject
import com.welvenor.base.core.networking.NetworkService
import com.welvenor.base.core.networking.PaginationMetaMapper
import com.welvenor.base.core.networking.Result
import com.welvenor.izzy.models.JsonDocument
import com.welvenor.reinvent24sata.articledetails.entities.Keyword
import com.welvenor.reinvent24sata.articledetails.mappers.resourcemapper.KeywordsMapper
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.notifications.entities.Notification
import com.welvenor.reinvent24sata.notifications.entities.NotificationsPage
import com.welvenor.reinvent24sata.notifications.entities.NotificationsUpdate
import com.welvenor.reinvent24sata.notifications.mappers.MapNotificationResource
import com.welvenor.reinvent24sata.notifications.models.MarkAsReadResource
import com.welvenor.reinvent24sata.notifications.models.NotificationResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

@PerApplication
class NotificationsRepositoryImpl @Inject constructor(
    private val networkService: NetworkService,
    private val mapResources: MapNotificationResource,
    private val paginationMetaMapper: PaginationMetaMapper,
    private val userSessionManager: UserSessionManager,
    private val keywordsMapper: KeywordsMapper,
    val backgroundContext: BackgroundContext,
) : NotificationsRepository, CoroutineScope {

    override val coroutineContext: CoroutineContext = backgroundContext.get()

    private val notificationsUpdateSubject = Subject<NotificationsUpdate>()

    override suspend fun notificationPage(pageNumber: Int): Result<NotificationsPage> =
        resultFor {
            networkService.notifications(
                page = pageNumber,
                pageSize = 25,
            )
        }

    override fun markAsRead(id: String) {
        val notificationsJsonDocument = networkService.markNotificationAsRead(
            id = id,
            MarkAsReadResource(),
        )
        notificationsUpdateSubject.postValue(NotificationsUpdate(notificationsJsonDocument.extractUnreadCountFromMeta()))
    }

    override suspend fun markAllAsRead(): Result<NotificationsPage> =
        resultFor {
            networkService.markAllNotificationsAsRead(
                MarkAsReadResource(),
            )
        }

    override suspend fun refresh() {
        resultFor {
            networkService.notifications()
        }
    }

    override fun notificationsUpdateStream(): Observable<NotificationsUpdate> =
        notificationsUpdateSubject

    private suspend fun resultFor(
        call: () -> JsonDocument<List<NotificationResource>>,
    ): Result<NotificationsPage> {
        val notificationsDeferred = coroutineScope {
            async {
                call()
            }
        }

        val keywordsDeferred = coroutineScope {
            async {
                networkService.keywords(if (userSessionManager.isUserLoggedIn()) "me" else "anonymous")
            }
        }

        val keywordsJsonDocument = keywordsDeferred.await()
        val keywords = keywordsJsonDocument.data?.let { keywordsMapper.map(it) }

        val notificationsJsonDocument = notificationsDeferred.await()

        return if (notificationsJsonDocument.data != null) {
            val paginationMeta = paginationMetaMapper.map(jsonDocument = notificationsJsonDocument)
            val pagesCount = paginationMeta?.pagesCount ?: 0
            val unreadCount = notificationsJsonDocument.extractUnreadCountFromMeta()

            val notifications = addKeywordsToNotifications(
                notificationList = mapResources.map(
                    input = notificationsJsonDocument.data!!,
                ),
                keywords = keywords,
            )

            notificationsUpdateSubject.postValue(NotificationsUpdate(unreadCount))

            Result.Success(
                NotificationsPage(
                    totalPagesCount = pagesCount,
                    notifications = notifications,
                ),
            )
        } else {
            Result.Failure(notificationsJsonDocument.errors!!)
        }
    }

    private fun addKeywordsToNotifications(
        notificationList: List<Notification>,
        keywords: List<Keyword>?,
    ) = if (keywords == null) {
        notificationList
    } else {
        notificationList.map { notification ->
            (notification.type as? Notification.Type.Subscription)?.let {
                notification.copy(
                    type = Notification.Type.Subscription(
                        keywordId = it.keywordId,
                        subscribed = isSubscribedToAny(
                            keywordId = it.keywordId,
                            keywords = keywords,
                        ),
                    ),
                )
            } ?: notification
        }
    }

    private fun isSubscribedToAny(keywordId: String?, keywords: List<Keyword>) = keywords.any { it.id == keywordId }
}

/**
 * Null when meta or the key is absent; a non-Int value throws.
 */
private fun JsonDocument<*>.extractUnreadCountFromMeta() = this.meta?.get("unread_count") as Int?
