/*
 * Exposes a ChooseDateViewModel as a plain ViewModel by routing it through the ChooseDateModule's
 * viewModel method, which receives the concrete view model from its provider. The result is typed
 * as ViewModel, so consumers depend only on the base type.
 */
package com.welvenor.reinvent24sata.brainTeasers.chooseDate.di;

import androidx.lifecycle.ViewModel;

import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChooseDateModule_ViewModelFactory implements Factory<ViewModel> {
  private final ChooseDateModule module;

  private final Provider<ChooseDateViewModel> chooseDateViewModelProvider;

  public ChooseDateModule_ViewModelFactory(ChooseDateModule module,
      Provider<ChooseDateViewModel> chooseDateViewModelProvider) {
    this.module = module;
    this.chooseDateViewModelProvider = chooseDateViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, chooseDateViewModelProvider.get());
  }

  public static ChooseDateModule_ViewModelFactory create(ChooseDateModule module,
      Provider<ChooseDateViewModel> chooseDateViewModelProvider) {
    return new ChooseDateModule_ViewModelFactory(module, chooseDateViewModelProvider);
  }

  public static ViewModel viewModel(ChooseDateModule instance,
      ChooseDateViewModel chooseDateViewModel) {
    // Rejects a null from the module method with a NullPointerException, so a missing view model
    // fails at this point of resolution.
    return Preconditions.checkNotNull(instance.viewModel(chooseDateViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
