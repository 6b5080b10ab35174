/*
 * Builds GetBlockedUsers use cases for Dagger from a background context and a
 * BlockedUsersRepository. BlockUser_Factory and UnblockUser_Factory take the same two inputs in
 * the same order.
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
public final class GetBlockedUsers_Factory implements Factory<GetBlockedUsers> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  public GetBlockedUsers_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
  }

  @Override
  public GetBlockedUsers get() {
    // Fetches the context, then the repository, and constructs a fresh use case each time. Nothing
    // is cached in the factory, so repeated calls never return the same object.
    return newInstance(backgroundContextProvider.get(), blockedUsersRepositoryProvider.get());
  }

  // A static entry point equivalent to the constructor, returning a new factory on each call with
  // the two providers stored unresolved.
  public static GetBlockedUsers_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    return new GetBlockedUsers_Factory(backgroundContextProvider, blockedUsersRepositoryProvider);
  }

  public static GetBlockedUsers newInstance(BackgroundContext backgroundContext,
      BlockedUsersRepository blockedUsersRepository) {
    return new GetBlockedUsers(backgroundContext, blockedUsersRepository);
  }
}
