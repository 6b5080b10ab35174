/*
 * Exposes a NikTitanikViewModel under the general androidx ViewModel type by passing the instance
 * from its provider to NikTitanikModule.viewModel and returning the result. This lets code that
 * only knows ViewModel receive it. Each get() does a new provider lookup, and the static viewModel
 * method rejects a null result.
 */
package com.welvenor.reinvent24sata.nikTitanikLandingPage.di;

import androidx.lifecycle.ViewModel;

import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NikTitanikModule_ViewModelFactory implements Factory<ViewModel> {
  private final NikTitanikModule module;

  private final Provider<NikTitanikViewModel> nikTitanikViewModelProvider;

  public NikTitanikModule_ViewModelFactory(NikTitanikModule module,
      Provider<NikTitanikViewModel> nikTitanikViewModelProvider) {
    this.module = module;
    this.nikTitanikViewModelProvider = nikTitanikViewModelProvider;
  }

  @Override
  public ViewModel get() {
    // Whether successive calls return the same view model depends on the provider, since this
    // factory stores nothing between calls.
    return viewModel(module, nikTitanikViewModelProvider.get());
  }

  public static NikTitanikModule_ViewModelFactory create(NikTitanikModule module,
      Provider<NikTitanikViewModel> nikTitanikViewModelProvider) {
    return new NikTitanikModule_ViewModelFactory(module, nikTitanikViewModelProvider);
  }

  public static ViewModel viewModel(NikTitanikModule instance,
      NikTitanikViewModel nikTitanikViewModel) {
    // A null from NikTitanikModule.viewModel raises a NullPointerException with this message and
    // is never returned to the caller.
    return Preconditions.checkNotNull(instance.viewModel(nikTitanikViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
