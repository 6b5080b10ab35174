/*
 * Supplies BrainTeaserTextsViewDataMapper objects built from a Dictionary and a
 * BrainTeaserEmailContentParamsMapper. Both arrive through providers that stay unresolved until
 * get runs. get resolves the dictionary first and the params mapper second, then calls
 * newInstance.
 */
package com.welvenor.reinvent24sata.brainTeasers.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrainTeaserTextsViewDataMapper_Factory implements Factory<BrainTeaserTextsViewDataMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  private final Provider<BrainTeaserEmailContentParamsMapper> emailContentParamsMapperProvider;

  public BrainTeaserTextsViewDataMapper_Factory(Provider<Dictionary> dictionaryProvider,
      Provider<BrainTeaserEmailContentParamsMapper> emailContentParamsMapperProvider) {
    this.dictionaryProvider = dictionaryProvider;
    this.emailContentParamsMapperProvider = emailContentParamsMapperProvider;
  }

  @Override
  public BrainTeaserTextsViewDataMapper get() {
    // When BrainTeaserEmailContentParamsMapper_Factory is the bound provider, resolving the params
    // mapper asks for its own Dictionary and DeviceData, so one call here can resolve a dictionary
    // twice.
    return newInstance(dictionaryProvider.get(), emailContentParamsMapperProvider.get());
  }

  public static BrainTeaserTextsViewDataMapper_Factory create(
      Provider<Dictionary> dictionaryProvider,
      Provider<BrainTeaserEmailContentParamsMapper> emailContentParamsMapperProvider) {
    return new BrainTeaserTextsViewDataMapper_Factory(dictionaryProvider, emailContentParamsMapperProvider);
  }

  public static BrainTeaserTextsViewDataMapper newInstance(Dictionary dictionary,
      BrainTeaserEmailContentParamsMapper emailContentParamsMapper) {
    return new BrainTeaserTextsViewDataMapper(dictionary, emailContentParamsMapper);
  }
}
