/*
 * Supplies the feature's presenter contract: each get() asks presenterProvider for a
 * CommonFeaturesPresenter and passes it through the module's commonFeaturesPresenter binding
 * method. Whether repeated calls share one presenter depends on the injected provider, not on this
 * factory, which keeps no instance of its own.
 */
package com.welvenor.reinvent24sata.commonfeatures.di;

import com.welvenor.reinvent24sata.commonfeatures.view.CommonFeaturesContract;
import com.welvenor.reinvent24sata.commonfeatures.view.MVP.CommonFeaturesPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonFeaturesModule_CommonFeaturesPresenterFactory implements Factory<CommonFeaturesContract.Presenter> {
  private final CommonFeaturesModule module;

  private final Provider<CommonFeaturesPresenter> presenterProvider;

  public CommonFeaturesModule_CommonFeaturesPresenterFactory(CommonFeaturesModule module,
      Provider<CommonFeaturesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CommonFeaturesContract.Presenter get() {
    return commonFeaturesPresenter(module, presenterProvider.get());
  }

  public static CommonFeaturesModule_CommonFeaturesPresenterFactory create(
      CommonFeaturesModule module, Provider<CommonFeaturesPresenter> presenterProvider) {
    return new CommonFeaturesModule_CommonFeaturesPresenterFactory(module, presenterProvider);
  }

  public static CommonFeaturesContract.Presenter commonFeaturesPresenter(CommonFeaturesModule instance,
      CommonFeaturesPresenter presenter) {
    // checkNotNull turns a null result from the module into a NullPointerException carrying this
    // message instead of returning it.
    return Preconditions.checkNotNull(instance.commonFeaturesPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
