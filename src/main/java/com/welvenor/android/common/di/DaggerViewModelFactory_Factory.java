/*
 * Builds DaggerViewModelFactory instances for Dagger: create wraps a provider of the map from
 * ViewModel class to provider, and each get call reads that map from it and passes it to
 * newInstance, which calls the constructor.
 */
package com.welvenor.android.common.di;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerViewModelFactory_Factory implements Factory<DaggerViewModelFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider;

  public DaggerViewModelFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    this.viewModelsProvider = viewModelsProvider;
  }

  @Override
  public DaggerViewModelFactory get() {
    // The map is fetched on every get rather than once in the constructor, so each factory built
    // sees whatever map the provider returns at that moment.
    return newInstance(viewModelsProvider.get());
  }

  public static DaggerViewModelFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> viewModelsProvider) {
    return new DaggerViewModelFactory_Factory(viewModelsProvider);
  }

  public static DaggerViewModelFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModels) {
    return new DaggerViewModelFactory(viewModels);
  }
}
