/*
 * Exposes a ChangePasswordRepositoryImpl as the ChangePasswordRepository interface through the
 * module's repository method. The factory draws the implementation from its provider on each get.
 * The static repository method lets a caller that already has an implementation apply the same
 * step.
 */
package com.welvenor.reinvent24sata.profile.adtargetinginfo.di;

import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepository;
import com.welvenor.reinvent24sata.authorization.changepassword.repository.ChangePasswordRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdTargetingInfoModule_RepositoryFactory implements Factory<ChangePasswordRepository> {
  private final AdTargetingInfoModule module;

  private final Provider<ChangePasswordRepositoryImpl> repositoryProvider;

  public AdTargetingInfoModule_RepositoryFactory(AdTargetingInfoModule module,
      Provider<ChangePasswordRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordRepository get() {
    // Every get resolves the implementation anew, so any sharing between calls comes from that
    // provider.
    return repository(module, repositoryProvider.get());
  }

  public static AdTargetingInfoModule_RepositoryFactory create(AdTargetingInfoModule module,
      Provider<ChangePasswordRepositoryImpl> repositoryProvider) {
    return new AdTargetingInfoModule_RepositoryFactory(module, repositoryProvider);
  }

  public static ChangePasswordRepository repository(AdTargetingInfoModule instance,
      ChangePasswordRepositoryImpl repository) {
    // A null returned by the module method is turned into an exception here and never handed on.
    return Preconditions.checkNotNull(instance.repository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
