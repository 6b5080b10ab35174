/*
 * Provides a generic ViewModel by passing a BrainTeaserViewModel, resolved from its Provider in
 * get(), through BrainTeaserModule.viewModel. The static viewModel method makes that call and
 * refuses a null result.
 */
package com.welvenor.reinvent24sata.brainTeasers.di;

import androidx.lifecycle.ViewModel;

import com.welvenor.reinvent24sata.brainTeasers.view.BrainTeaserViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrainTeaserModule_ViewModelFactory implements Factory<ViewModel> {
  /**
   * Held directly because viewModel is an instance method of the module.
   */
  private final BrainTeaserModule module;

  private final Provider<BrainTeaserViewModel> brainTeaserViewModelProvider;

  public BrainTeaserModule_ViewModelFactory(BrainTeaserModule module,
      Provider<BrainTeaserViewModel> brainTeaserViewModelProvider) {
    this.module = module;
    this.brainTeaserViewModelProvider = brainTeaserViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, brainTeaserViewModelProvider.get());
  }

  public static BrainTeaserModule_ViewModelFactory create(BrainTeaserModule module,
      Provider<BrainTeaserViewModel> brainTeaserViewModelProvider) {
    return new BrainTeaserModule_ViewModelFactory(module, brainTeaserViewModelProvider);
  }

  public static ViewModel viewModel(BrainTeaserModule instance,
      BrainTeaserViewModel brainTeaserViewModel) {
    // The result is typed as ViewModel, so callers see only the base type. A null from the module
    // raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.viewModel(brainTeaserViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
