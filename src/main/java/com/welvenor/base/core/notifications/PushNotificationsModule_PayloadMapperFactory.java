/*
 * Exposes PushNotificationsModule.payloadMapper() as the NotificationDataPayloadMapper binding;
 * get() delegates to the static payloadMapper, which calls the module on every request.
 */
package com.welvenor.base.core.notifications;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushNotificationsModule_PayloadMapperFactory implements Factory<NotificationDataPayloadMapper> {
  private final PushNotificationsModule module;

  public PushNotificationsModule_PayloadMapperFactory(PushNotificationsModule module) {
    this.module = module;
  }

  @Override
  public NotificationDataPayloadMapper get() {
    return payloadMapper(module);
  }

  public static PushNotificationsModule_PayloadMapperFactory create(PushNotificationsModule module) {
    return new PushNotificationsModule_PayloadMapperFactory(module);
  }

  public static NotificationDataPayloadMapper payloadMapper(PushNotificationsModule instance) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so null never reaches users of the mapper.
    return Preconditions.checkNotNull(instance.payloadMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
