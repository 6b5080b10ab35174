/*
 * Produces ShowOptions use-case objects for Dagger from a BackgroundContext and an
 * OptionsRepository. Only the repository interface type is requested, so the binding that supplies
 * OptionsRepository decides which implementation is used. get() resolves both providers each time
 * and forwards them to newInstance.
 */
package com.welvenor.reinvent24sata.options.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.options.repository.OptionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOptions_Factory implements Factory<ShowOptions> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Named after the constructor parameter options rather than its type. It supplies the repository
   * passed as the second constructor argument.
   */
  private final Provider<OptionsRepository> optionsProvider;

  public ShowOptions_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<OptionsRepository> optionsProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public ShowOptions get() {
    return newInstance(backgroundContextProvider.get(), optionsProvider.get());
  }

  public static ShowOptions_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<OptionsRepository> optionsProvider) {
    return new ShowOptions_Factory(backgroundContextProvider, optionsProvider);
  }

  public static ShowOptions newInstance(BackgroundContext backgroundContext,
      OptionsRepository options) {
    return new ShowOptions(backgroundContext, options);
  }
}
