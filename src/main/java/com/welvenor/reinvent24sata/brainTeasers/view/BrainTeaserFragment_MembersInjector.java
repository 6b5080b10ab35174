/*
 * Sets three fields on a BrainTeaserFragment from Dagger providers: a ViewModelProvider.Factory, a
 * BrainTeaserCoordinator and a Function0<Unit> callback. injectMembers reads one value from each
 * provider and passes it to the matching static setter, always in the order factory, coordinator,
 * reset callback. The static setters write the fragment's fields directly, so those fields cannot
 * be private, and each setter can also be called on its own to set a single field.
 */
package com.welvenor.reinvent24sata.brainTeasers.view;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BrainTeaserFragment_MembersInjector
    implements MembersInjector<BrainTeaserFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BrainTeaserCoordinator> coordinatorProvider;

  private final Provider<Function0<Unit>> resetServicesProvider;

  /**
   * Only the providers are stored here, so no dependency is resolved until injectMembers runs.
   */
  public BrainTeaserFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BrainTeaserCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.coordinatorProvider = coordinatorProvider;
    this.resetServicesProvider = resetServicesProvider;
  }

  public static MembersInjector<BrainTeaserFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BrainTeaserCoordinator> coordinatorProvider,
      Provider<Function0<Unit>> resetServicesProvider) {
    return new BrainTeaserFragment_MembersInjector(viewModelFactoryProvider, coordinatorProvider, resetServicesProvider);
  }

  @Override
  public void injectMembers(BrainTeaserFragment instance) {
    // Each call asks every provider again, so injecting the same fragment twice overwrites all
    // three fields with whatever the providers return the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCoordinator(instance, coordinatorProvider.get());
    injectResetServices(instance, resetServicesProvider.get());
  }

  public static void injectViewModelFactory(BrainTeaserFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCoordinator(BrainTeaserFragment instance,
      BrainTeaserCoordinator coordinator) {
    instance.coordinator = coordinator;
  }

  /**
   * The callback is stored as given and is not invoked here; running it is left to the fragment.
   */
  public static void injectResetServices(BrainTeaserFragment instance,
      Function0<Unit> resetServices) {
    instance.resetServices = resetServices;
  }
}
