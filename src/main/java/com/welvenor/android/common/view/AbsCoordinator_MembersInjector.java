/*
 * Injects the UiContext field of an AbsCoordinator for Dagger: injectMembers takes one value from
 * the stored provider and hands it to injectUiContext.
 */
package com.welvenor.android.common.view;

import com.welvenor.android.common.coroutines.UiContext;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AbsCoordinator_MembersInjector<V, P extends BasePresenter<V>> implements MembersInjector<AbsCoordinator<V, P>> {
  private final Provider<UiContext> uiContextProvider;

  public AbsCoordinator_MembersInjector(Provider<UiContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  public static <V, P extends BasePresenter<V>> MembersInjector<AbsCoordinator<V, P>> create(Provider<UiContext> uiContextProvider) {
    return new AbsCoordinator_MembersInjector<V, P>(uiContextProvider);
  }

  @Override
  public void injectMembers(AbsCoordinator<V, P> instance) {
    injectUiContext(instance, uiContextProvider.get());
  }

  public static <V, P extends BasePresenter<V>> void injectUiContext(AbsCoordinator<V, P> instance,
      UiContext uiContext) {
    // This is a direct field write, so the field must be visible from this package, and each
    // injectMembers call fetches a fresh value from the provider.
    instance.uiContext = uiContext;
  }
}
