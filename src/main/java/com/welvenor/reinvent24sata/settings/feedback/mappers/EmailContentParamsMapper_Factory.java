/*
 * Builds EmailContentParamsMapper objects for injection from a Dictionary provider and a
 * DeviceData provider. get resolves the dictionary first and the device data second, then passes
 * both to newInstance. Callers that already hold both dependencies can call newInstance directly,
 * while create only wraps the two providers in a new factory.
 */
package com.welvenor.reinvent24sata.settings.feedback.mappers;

import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailContentParamsMapper_Factory implements Factory<EmailContentParamsMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<DeviceData> deviceDataProvider;

  public EmailContentParamsMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<DeviceData> deviceDataProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public EmailContentParamsMapper get() {
    // Both providers are resolved again on every call, so each call produces a separate mapper
    // that is not cached here.
    return newInstance(dictionaryProvider.get(), deviceDataProvider.get());
  }

  public static EmailContentParamsMapper_Factory create(Provider<Dictionary> dictionaryProvider,
      Provider<DeviceData> deviceDataProvider) {
    return new EmailContentParamsMapper_Factory(dictionaryProvider, deviceDataProvider);
  }

  public static EmailContentParamsMapper newInstance(Dictionary dictionary, DeviceData deviceData) {
    return new EmailContentParamsMapper(dictionary, deviceData);
  }
}
