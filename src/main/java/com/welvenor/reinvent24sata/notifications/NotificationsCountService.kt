/*
 * Keeps an app-wide unread notification count in LiveData, driven by login state and by updates
 * from the notifications repository. While a user is logged in, a coroutine on the background
 * context calls notificationsRepository.refresh() every REFRESH_RATE milliseconds. The count
 * itself arrives separately through the repository's update stream, where only non-null
 * unreadCount values are posted. Logging out cancels the refresh loop and posts 0. The init block
 * registers both observers before checking the current login state, so a user already logged in at
 * construction starts polling at once.
 */
package com.welvenor.reinvent24sata.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.welvenor.android.common.coroutines.BackgroundContext
import com.welvenor.android.common.di.scope.PerApplication
import com.welvenor.android.common.utils.Observer
import com.welvenor.reinvent24sata.authorization.core.UserSessionManager
import com.welvenor.reinvent24sata.notifications.entities.NotificationsUpdate
import com.welvenor.reinvent24sata.notifications.repository.NotificationCount
import com.welvenor.reinvent24sata.notifications.repository.NotificationsRepository

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

@PerApplication class NotificationsCountService @Inject constructor(
  val userSessionManager: UserSessionManager,
  val notificationsRepository: NotificationsRepository,
  val backgroundContext: BackgroundContext
) : NotificationCount, CoroutineScope {
  /**
   * Holds the single refresh loop. It is replaced on each login and cancelled on logout, so at
   * most one loop runs through this field.
   */
  private var activeJob: Job? = null
  private val notificationCountLiveData = MutableLiveData<Int>()

  private val notificationPageObserver = object : Observer<NotificationsUpdate> {
    override fun onValueChanged(value: NotificationsUpdate) {
      // A null unreadCount leaves the last posted count unchanged.
      value.unreadCount?.let {
        notificationCountLiveData.postValue(it)
      }
    }
  }

  private val loginStateChangeObserver = object : Observer<Boolean> {
    override fun onValueChanged(value: Boolean) {
      when {
        value -> listenForCountChange()
        else -> {
          // Cancellation takes effect at the loop's next suspension point, such as delay.
          activeJob?.cancel()
          notificationCountLiveData.postValue(0)
        }
      }
    }
  }

  init {
    userSessionManager.loginState().addObserver(loginStateChangeObserver)
    notificationsRepository.notificationsUpdateStream().addObserver(notificationPageObserver)
    when {
      userSessionManager.isUserLoggedIn() -> listenForCountChange()
    }
  }

  // Refreshes the notifications periodically until the job is cancelled
  private fun listenForCountChange() {
    // Cancelling first stops repeated login signals, such as a login seen in init and then again
    // by the observer, from starting a second loop.
    activeJob?.cancel()
    // async is used here only for its Job. Nothing in this class awaits its result, and the loop
    // ends only through cancellation.
    activeJob = async {
      while (true) {
        notificationsRepository.refresh()
        // With REFRESH_RATE at 300000 ms, the first refresh runs at once, and each later one
        // starts five minutes after the previous refresh returns.
        delay(REFRESH_RATE)
      }
    }
  }

  override fun countLiveData(): LiveData<Int> = notificationCountLiveData

  /**
   * Read whenever a coroutine is launched, so async here runs on whatever context
   * backgroundContext.get() returns.
   */
  override val coroutineContext: CoroutineContext
    get() = backgroundContext.get()
}
