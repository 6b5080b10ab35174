/*
 * Supplies BrainTeaserEmailContentParamsMapper objects for Dagger, built from a Dictionary and a
 * DeviceData. The factory holds one provider per constructor argument. get resolves both and
 * passes them to newInstance, which callers can also use directly when both values are already at
 * hand.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import com.welvenor.base.core.utils.DeviceData;
import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrainTeaserEmailContentParamsMapper_Factory implements Factory<BrainTeaserEmailContentParamsMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<DeviceData> deviceDataProvider;

  public BrainTeaserEmailContentParamsMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<DeviceData> deviceDataProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.deviceDataProvider = deviceDataProvider;
  }

  @Override
  public BrainTeaserEmailContentParamsMapper get() {
    // Java evaluates the arguments left to right, so the dictionary is resolved before the device
    // data; if the first provider throws, the second is never asked.
    return newInstance(dictionaryProvider.get(), deviceDataProvider.get());
  }

  public static BrainTeaserEmailContentParamsMapper_Factory create(
      Provider<Dictionary> dictionaryProvider, Provider<DeviceData> deviceDataProvider) {
    return new BrainTeaserEmailContentParamsMapper_Factory(dictionaryProvider, deviceDataProvider);
  }

  public static BrainTeaserEmailContentParamsMapper newInstance(Dictionary dictionary,
      DeviceData deviceData) {
    return new BrainTeaserEmailContentParamsMapper(dictionary, deviceData);
  }
}
