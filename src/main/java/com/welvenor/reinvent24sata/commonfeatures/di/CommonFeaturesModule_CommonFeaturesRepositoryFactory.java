/*
 * Binds the repository interface to its implementation for Dagger: get() obtains a
 * CommonFeaturesRepositoryImpl from repositoryProvider and routes it through the module's
 * commonFeaturesRepository method, whose result is returned as CommonFeaturesRepository. The
 * module and provider are fixed at construction, and create() is a static shortcut for the
 * constructor.
 */
package com.welvenor.reinvent24sata.commonfeatures.di;

import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFeaturesModule_CommonFeaturesRepositoryFactory implements Factory<CommonFeaturesRepository> {
  private final CommonFeaturesModule module;

  private final Provider<CommonFeaturesRepositoryImpl> repositoryProvider;

  public CommonFeaturesModule_CommonFeaturesRepositoryFactory(CommonFeaturesModule module,
      Provider<CommonFeaturesRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CommonFeaturesRepository get() {
    return commonFeaturesRepository(module, repositoryProvider.get());
  }

  public static CommonFeaturesModule_CommonFeaturesRepositoryFactory create(
      CommonFeaturesModule module, Provider<CommonFeaturesRepositoryImpl> repositoryProvider) {
    return new CommonFeaturesModule_CommonFeaturesRepositoryFactory(module, repositoryProvider);
  }

  public static CommonFeaturesRepository commonFeaturesRepository(CommonFeaturesModule instance,
      CommonFeaturesRepositoryImpl repository) {
    // A null from the module method fails here with a NullPointerException and this message, since
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.commonFeaturesRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
