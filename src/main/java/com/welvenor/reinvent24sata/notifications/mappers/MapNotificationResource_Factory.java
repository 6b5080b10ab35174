/*
 * Creates MapNotificationResource objects, each constructed with a DateMapper. get resolves the
 * DateMapper provider on every call and builds a new instance through newInstance.
 */
package com.welvenor.reinvent24sata.notifications.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapNotificationResource_Factory implements Factory<MapNotificationResource> {
  private final Provider<DateMapper> dateMapperProvider;

  public MapNotificationResource_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public MapNotificationResource get() {
    return newInstance(dateMapperProvider.get());
  }

  // Returns a fresh factory around the supplied provider. The DateMapper is only requested when
  // get runs.
  public static MapNotificationResource_Factory create(Provider<DateMapper> dateMapperProvider) {
    return new MapNotificationResource_Factory(dateMapperProvider);
  }

  public static MapNotificationResource newInstance(DateMapper dateMapper) {
    return new MapNotificationResource(dateMapper);
  }
}
