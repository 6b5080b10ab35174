/*
 * Creates RequestPasswordReset objects, wiring in a BackgroundContext and the
 * SingleInputScreenRepository interface from separate providers. get() asks both providers and
 * passes their results to newInstance, which runs the constructor. create is the static entry that
 * packages the two providers into this factory.
 */
package com.welvenor.reinvent24sata.authorization.singleinputscreen.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.authorization.singleinputscreen.repository.SingleInputScreenRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestPasswordReset_Factory implements Factory<RequestPasswordReset> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<SingleInputScreenRepository> repositoryProvider;

  public RequestPasswordReset_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<SingleInputScreenRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestPasswordReset get() {
    // Each call constructs a new use case; the providers are queried in argument order, context
    // before repository.
    return newInstance(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static RequestPasswordReset_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<SingleInputScreenRepository> repositoryProvider) {
    return new RequestPasswordReset_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static RequestPasswordReset newInstance(BackgroundContext backgroundContext,
      SingleInputScreenRepository repository) {
    // Lets a caller with both objects already in hand skip the providers entirely.
    return new RequestPasswordReset(backgroundContext, repository);
  }
}
