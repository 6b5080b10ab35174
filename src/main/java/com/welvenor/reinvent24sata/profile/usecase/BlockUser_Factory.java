/*
 * Creates BlockUser use cases for Dagger from a background context provider and a blocked-users
 * repository provider. Both are resolved only when get() runs and are passed to newInstance,
 * context first.
 */
package com.welvenor.reinvent24sata.profile.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockUser_Factory implements Factory<BlockUser> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  // Typed to the repository interface rather than BlockedUsersRepositoryImpl, so the use case
  // depends only on whatever implementation the graph binds.
  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  public BlockUser_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
  }

  @Override
  public BlockUser get() {
    return newInstance(backgroundContextProvider.get(), blockedUsersRepositoryProvider.get());
  }

  public static BlockUser_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    return new BlockUser_Factory(backgroundContextProvider, blockedUsersRepositoryProvider);
  }

  // The argument order mirrors BlockUser's constructor: context, then repository.
  public static BlockUser newInstance(BackgroundContext backgroundContext,
      BlockedUsersRepository blockedUsersRepository) {
    return new BlockUser(backgroundContext, blockedUsersRepository);
  }
}
