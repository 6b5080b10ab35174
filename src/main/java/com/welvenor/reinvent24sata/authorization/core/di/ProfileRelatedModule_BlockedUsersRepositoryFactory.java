/*
 * Supplies a BlockedUsersRepository through ProfileRelatedModule.blockedUsersRepository. It takes
 * a BlockedUsersRepositoryImpl from the injected provider and returns the module's result typed as
 * the interface. The module instance is held for the factory's lifetime and reused by each get().
 * The static helper can also be called with a module and implementation directly, with the same
 * null check applied.
 */
package com.welvenor.reinvent24sata.authorization.core.di;

import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepository;
import com.welvenor.reinvent24sata.profile.repository.BlockedUsersRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileRelatedModule_BlockedUsersRepositoryFactory implements Factory<BlockedUsersRepository> {
  private final ProfileRelatedModule module;

  private final Provider<BlockedUsersRepositoryImpl> blockedUsersRepositoryProvider;

  public ProfileRelatedModule_BlockedUsersRepositoryFactory(ProfileRelatedModule module,
      Provider<BlockedUsersRepositoryImpl> blockedUsersRepositoryProvider) {
    this.module = module;
    this.blockedUsersRepositoryProvider = blockedUsersRepositoryProvider;
  }

  @Override
  public BlockedUsersRepository get() {
    // The provider is resolved at call time, so one factory instance can hand out several
    // repositories if its provider yields several implementations.
    return blockedUsersRepository(module, blockedUsersRepositoryProvider.get());
  }

  public static ProfileRelatedModule_BlockedUsersRepositoryFactory create(
      ProfileRelatedModule module,
      Provider<BlockedUsersRepositoryImpl> blockedUsersRepositoryProvider) {
    return new ProfileRelatedModule_BlockedUsersRepositoryFactory(module, blockedUsersRepositoryProvider);
  }

  public static BlockedUsersRepository blockedUsersRepository(ProfileRelatedModule instance,
      BlockedUsersRepositoryImpl blockedUsersRepositoryImpl) {
    // Fails with NullPointerException and the message below if the module returns null.
    return Preconditions.checkNotNull(instance.blockedUsersRepository(blockedUsersRepositoryImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
