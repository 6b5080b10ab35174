/*
 * Supplies ReportComment objects to Dagger from two providers, a background coroutine context and
 * the common features repository, which are resolved only when get() runs. newInstance takes both
 * values ready-made.
 */
package com.welvenor.reinvent24sata.commonfeatures.usecase;

import com.welvenor.android.common.coroutines.BackgroundContext;
import com.welvenor.reinvent24sata.commonfeatures.repository.CommonFeaturesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportComment_Factory implements Factory<ReportComment> {
  private final Provider<BackgroundContext> backgroundContextProvider;

  private final Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider;

  /**
   * Providers are stored unchecked; a null one fails at get().
   */
  public ReportComment_Factory(Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.commonFeaturesRepositoryProvider = commonFeaturesRepositoryProvider;
  }

  @Override
  public ReportComment get() {
    // Every call resolves both providers and builds a new ReportComment, background context first
    // and repository second.
    return new ReportComment(
        backgroundContextProvider.get(), commonFeaturesRepositoryProvider.get());
  }

  public static ReportComment_Factory create(
      Provider<BackgroundContext> backgroundContextProvider,
      Provider<CommonFeaturesRepository> commonFeaturesRepositoryProvider) {
    // Wraps the providers without resolving them.
    return new ReportComment_Factory(backgroundContextProvider, commonFeaturesRepositoryProvider);
  }

  /** Proxies {@link ReportComment#ReportComment(BackgroundContext, CommonFeaturesRepository)}. */
  public static ReportComment newInstance(
      BackgroundContext appBackgroundContext, CommonFeaturesRepository commonFeaturesRepository) {
    // Direct construction from resolved values, with no provider lookup.
    return new ReportComment(appBackgroundContext, commonFeaturesRepository);
  }
}
