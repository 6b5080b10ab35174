/*
 * Builds SendUserContent use cases from a BackgroundContext and a UgcRepository. get() calls each
 * provider on every invocation and passes the context first and the repository second to the
 * constructor; newInstance() takes ready values instead, and create() wraps the providers for a
 * component.
 */
package com.welvenor.reinvent24sata.ugc.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.ugc.repository.UgcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendUserContent_Factory implements Factory<SendUserContent> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  /**
   * Typed to the UgcRepository interface, so the repository comes from whatever binding the
   * component has for that type, not directly from UgcRepositoryImpl.
   */
  private final Provider<UgcRepository> repositoryProvider;

  public SendUserContent_Factory(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UgcRepository> repositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendUserContent get() {
    return new SendUserContent(backgroundContextProvider.get(), repositoryProvider.get());
  }

  public static SendUserContent_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<UgcRepository> repositoryProvider) {
    return new SendUserContent_Factory(backgroundContextProvider, repositoryProvider);
  }

  public static SendUserContent newInstance(BackgroundContext backgroundContext, UgcRepository repository) {
    return new SendUserContent(backgroundContext, repository);
  }
}
