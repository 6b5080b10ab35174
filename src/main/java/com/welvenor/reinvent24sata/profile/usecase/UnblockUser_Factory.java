/*
 * Builds UnblockUser use cases for Dagger from a background context and a BlockedUsersRepository.
 * Both are held as providers and resolved on each get() call.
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
public final class UnblockUser_Factory implements Factory<UnblockUser> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  // Declared as the repository interface, so the binding chosen in the graph decides which
  // implementation backs unblocking.
  private final Provider<BlockedUsersRepository> blockedUsersRepositoryProvider;

  public UnblockUser_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
  }

  @Override
  public UnblockUser get() {
    // Takes the context first, then the repository. If the context provider throws, the repository
    // is never requested and no use case is built.
    return newInstance(backgroundContextProvider.get(), blockedUsersRepositoryProvider.get());
  }

  public static UnblockUser_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<BlockedUsersRepository> blockedUsersRepositoryProvider) {
    return new UnblockUser_Factory(backgroundContextProvider, blockedUsersRepositoryProvider);
  }

  public static UnblockUser newInstance(BackgroundContext backgroundContext,
      BlockedUsersRepository blockedUsersRepository) {
    return new UnblockUser(backgroundContext, blockedUsersRepository);
  }
}
