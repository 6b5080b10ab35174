/*
 * Creates NotificationsCoordinator objects from ten providers: the notifications presenter, eight
 * notification, keyword and user use cases, and a tracker. The constructor and create() only store
 * the providers. Each get() call resolves every provider and passes the values to the
 * coordinator's constructor, so a new coordinator object results each time. newInstance() skips
 * the providers for callers that already hold the ten values.
 */
package com.welvenor.reinvent24sata.notifications.view;

import com.welvenor.base.tracking.Tracker;
import com.welvenor.reinvent24sata.articledetails.usecase.SubscribeForKeyword;
import com.welvenor.reinvent24sata.notifications.usecase.MarkAllAsRead;
import com.welvenor.reinvent24sata.notifications.usecase.NotificationRead;
import com.welvenor.reinvent24sata.notifications.usecase.ShowMoreNotifications;
import com.welvenor.reinvent24sata.notifications.usecase.ShowNotifications;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromCommentThread;
import com.welvenor.reinvent24sata.notifications.usecase.UnsubscribeFromKeyword;
import com.welvenor.reinvent24sata.profile.usecase.BlockUser;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory lets this object be used wherever a
 * Provider<NotificationsCoordinator> is expected, so consumers never call the coordinator
 * constructor themselves.
 */
public final class NotificationsCoordinator_Factory implements Factory<NotificationsCoordinator> {
  /**
   * Typed as the contract interface, not a concrete presenter, so whichever binding supplies
   * NotificationsContract.Presenter decides the implementation the coordinator receives.
   */
  private final Provider<NotificationsContract.Presenter> presenterProvider;

  private final Provider<ShowNotifications> showNotificationsProvider;

  private final Provider<ShowMoreNotifications> showMoreNotificationsProvider;

  private final Provider<NotificationRead> notificationReadProvider;

  private final Provider<MarkAllAsRead> markAllAsReadProvider;

  private final Provider<UnsubscribeFromCommentThread> unsubscribeFromCommentThreadProvider;

  private final Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider;

  private final Provider<SubscribeForKeyword> subscribeForKeywordProvider;

  private final Provider<BlockUser> blockUserProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Only stores the providers and calls get() on none of them, so building the factory resolves
   * nothing and works before any dependency is available.
   */
  public NotificationsCoordinator_Factory(
      Provider<NotificationsContract.Presenter> presenterProvider,
      Provider<ShowNotifications> showNotificationsProvider,
      Provider<ShowMoreNotifications> showMoreNotificationsProvider,
      Provider<NotificationRead> notificationReadProvider,
      Provider<MarkAllAsRead> markAllAsReadProvider,
      Provider<UnsubscribeFromCommentThread> unsubscribeFromCommentThreadProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<BlockUser> blockUserProvider,
      Provider<Tracker> trackerProvider) {
    this.presenterProvider = presenterProvider;
    this.showNotificationsProvider = showNotificationsProvider;
    this.showMoreNotificationsProvider = showMoreNotificationsProvider;
    this.notificationReadProvider = notificationReadProvider;
    this.markAllAsReadProvider = markAllAsReadProvider;
    this.unsubscribeFromCommentThreadProvider = unsubscribeFromCommentThreadProvider;
    this.unsubscribeFromKeywordProvider = unsubscribeFromKeywordProvider;
    this.subscribeForKeywordProvider = subscribeForKeywordProvider;
    this.blockUserProvider = blockUserProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * Every call makes a new NotificationsCoordinator; whether the ten dependencies are fresh or
   * shared depends only on what each provider returns.
   */
  @Override
  public NotificationsCoordinator get() {
    // Providers are resolved in constructor-parameter order; if any get() throws, no coordinator
    // is built. All ten parameter types differ, so a reordered argument fails to compile rather
    // than miswiring silently.
    return new NotificationsCoordinator(
        presenterProvider.get(),
        showNotificationsProvider.get(),
        showMoreNotificationsProvider.get(),
        notificationReadProvider.get(),
        markAllAsReadProvider.get(),
        unsubscribeFromCommentThreadProvider.get(),
        unsubscribeFromKeywordProvider.get(),
        subscribeForKeywordProvider.get(),
        blockUserProvider.get(),
        trackerProvider.get());
  }

  /**
   * Static equivalent of the constructor; it also resolves nothing, and each call returns a
   * separate factory over the same providers.
   */
  public static NotificationsCoordinator_Factory create(
      Provider<NotificationsContract.Presenter> presenterProvider,
      Provider<ShowNotifications> showNotificationsProvider,
      Provider<ShowMoreNotifications> showMoreNotificationsProvider,
      Provider<NotificationRead> notificationReadProvider,
      Provider<MarkAllAsRead> markAllAsReadProvider,
      Provider<UnsubscribeFromCommentThread> unsubscribeFromCommentThreadProvider,
      Provider<UnsubscribeFromKeyword> unsubscribeFromKeywordProvider,
      Provider<SubscribeForKeyword> subscribeForKeywordProvider,
      Provider<BlockUser> blockUserProvider,
      Provider<Tracker> trackerProvider) {
    return new NotificationsCoordinator_Factory(
        presenterProvider,
        showNotificationsProvider,
        showMoreNotificationsProvider,
        notificationReadProvider,
        markAllAsReadProvider,
        unsubscribeFromCommentThreadProvider,
        unsubscribeFromKeywordProvider,
        subscribeForKeywordProvider,
        blockUserProvider,
        trackerProvider);
  }

  /**
   * Builds the coordinator straight from already-resolved values, with no provider involved, so
   * the caller owns the choice of every instance passed in.
   */
  public static NotificationsCoordinator newInstance(NotificationsContract.Presenter presenter,
      ShowNotifications showNotifications, ShowMoreNotifications showMoreNotifications,
      NotificationRead notificationRead, MarkAllAsRead markAllAsRead,
      UnsubscribeFromCommentThread unsubscribeFromCommentThread,
      UnsubscribeFromKeyword unsubscribeFromKeyword, SubscribeForKeyword subscribeForKeyword,
      BlockUser blockUser, Tracker tracker) {
    return new NotificationsCoordinator(presenter, showNotifications, showMoreNotifications, notificationRead, markAllAsRead, unsubscribeFromCommentThread, unsubscribeFromKeyword, subscribeForKeyword, blockUser, tracker);
  }
}
