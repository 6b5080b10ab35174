/*
 * Creates RequestNewActivationLink objects from a BackgroundContext and a
 * SingleInputScreenRepository. The repository arrives through the interface type, so whatever the
 * repository binding supplies is what this use case receives. get() resolves both providers and
 * hands them to newInstance, and create builds the factory.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestNewActivationLink_Factory implements Factory<RequestNewActivationLink> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<SingleInputScreenRepository> repositoryProvider;

  public RequestNewActivationLink_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<SingleInputScreenRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestNewActivationLink get() {
    // The background context is resolved before the repository on every call, and no result is
    // stored between calls.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static RequestNewActivationLink_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<SingleInputScreenRepository> repositoryProvider) {
    return new RequestNewActivationLink_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static RequestNewActivationLink newInstance(BackgroundContext backgroundContext,
      SingleInputScreenRepository repository) {
    // Argument order matches the RequestNewActivationLink constructor: context first, repository
    // second.
    return new RequestNewActivationLink(backgroundContext, repository);
  }
}
