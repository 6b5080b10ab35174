/*
 * Fills the viewModelFactory and coordinator fields of an already constructed ChooseDateFragment,
 * taking each value from its Provider at injection time. injectMembers runs both static injectors
 * in turn, and each injector can also be called alone with a value already in hand.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDateFragment_MembersInjector implements MembersInjector<ChooseDateFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ChooseDateCoordinator> coordinatorProvider;

  public ChooseDateFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChooseDateCoordinator> coordinatorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
  }

  public static MembersInjector<ChooseDateFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ChooseDateCoordinator> coordinatorProvider) {
    return new ChooseDateFragment_MembersInjector(viewModelFactoryProvider, coordinatorProvider);
  }

  @Override
  public void injectMembers(ChooseDateFragment instance) {
    // The view-model factory is set before the coordinator, and each provider is queried once per
    // injectMembers call.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
  }

  public static void injectViewModelFactory(ChooseDateFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Assigns the field directly, so it must stay non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCoordinator(ChooseDateFragment instance,
      ChooseDateCoordinator coordinator) {
    instance.coordinator = coordinator;
  }
}
