/*
 * Supplies NotificationsViewModel objects, which need no dependencies. The one shared factory
 * instance serves every caller, and each get still constructs a new view model.
 */
package com.welvenor.reinvent24sata.notifications;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private static final NotificationsViewModel_Factory INSTANCE = new NotificationsViewModel_Factory();

  @Override
  public NotificationsViewModel get() {
    return newInstance();
  }

  public static NotificationsViewModel_Factory create() {
    return INSTANCE;
  }

  public static NotificationsViewModel newInstance() {
    return new NotificationsViewModel();
  }
}
