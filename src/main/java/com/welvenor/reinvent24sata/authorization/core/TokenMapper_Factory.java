/*
 * Builds a TokenMapper around a ProvideCurrentTime dependency, fetched from its provider on every
 * get() and passed to newInstance.
 */
package com.welvenor.reinvent24sata.authorization.core;

import com.welvenor.base.core.utils.ProvideCurrentTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TokenMapper_Factory implements Factory<TokenMapper> {
  private final Provider<ProvideCurrentTime> provideCurrentTimeProvider;

  public TokenMapper_Factory(Provider<ProvideCurrentTime> provideCurrentTimeProvider) {
    this.provideCurrentTimeProvider = provideCurrentTimeProvider;
  }

  @Override
  public TokenMapper get() {
    // Each call asks the provider again, so whether mappers share one time source depends on that
    // provider's scope.
    return newInstance(provideCurrentTimeProvider.get());
  }

  public static TokenMapper_Factory create(
      Provider<ProvideCurrentTime> provideCurrentTimeProvider) {
    return new TokenMapper_Factory(provideCurrentTimeProvider);
  }

  public static TokenMapper newInstance(ProvideCurrentTime provideCurrentTime) {
    return new TokenMapper(provideCurrentTime);
  }
}
