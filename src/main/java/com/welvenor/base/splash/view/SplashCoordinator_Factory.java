/*
 * Creates SplashCoordinator objects in two stages. The constructor takes the presenter and the
 * remote configuration use case, and then the UI coroutine context is set through
 * AbsCoordinator_MembersInjector. Each get call resolves all three providers and returns a new
 * coordinator. newInstance performs only the constructor stage, so a coordinator built that way
 * gets its UiContext from a separate injection such as SplashCoordinator_MembersInjector.
 */
package com.welvenor.base.splash.view;

import com.welvenor.android.common.coroutines.UiContext;
import com.welvenor.android.common.view.AbsCoordinator_MembersInjector;
import com.welvenor.base.splash.usecase.SetupRemoteConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashCoordinator_Factory implements Factory<SplashCoordinator> {
  private final Provider<SplashContract.Presenter> presenterProvider;

  private final Provider<SetupRemoteConfiguration> setupRemoteConfigurationProvider;

  private final Provider<UiContext> uiContextProvider;

  public SplashCoordinator_Factory(
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<SetupRemoteConfiguration> setupRemoteConfigurationProvider,
      Provider<UiContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.setupRemoteConfigurationProvider = setupRemoteConfigurationProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public SplashCoordinator get() {
    SplashCoordinator instance =
        new SplashCoordinator(presenterProvider.get(), setupRemoteConfigurationProvider.get());
    // Member injection must come after construction because it writes into the object the
    // constructor returned. Without this step the coordinator receives no UiContext from this
    // factory.
    AbsCoordinator_MembersInjector.injectUiContext(instance, uiContextProvider.get());
    return instance;
  }

  public static SplashCoordinator_Factory create(
      Provider<SplashContract.Presenter> presenterProvider,
      Provider<SetupRemoteConfiguration> setupRemoteConfigurationProvider,
      Provider<UiContext> uiContextProvider) {
    return new SplashCoordinator_Factory(
        presenterProvider, setupRemoteConfigurationProvider, uiContextProvider);
  }

  /** Proxies {@link SplashCoordinator#SplashCoordinator(SplashContract.Presenter, SetupRemoteConfiguration)}. */
  public static SplashCoordinator newInstance(
      SplashContract.Presenter presenter, SetupRemoteConfiguration setupRemoteConfiguration) {
    return new SplashCoordinator(presenter, setupRemoteConfiguration);
  }
}
