/*
 * Supplies the landing page's ViewModel: it takes a LandingPagePieceViewModel from its provider
 * and passes it through the module's viewModel method, which returns it under the general
 * ViewModel type. get() resolves the provider on every call and delegates to the static viewModel
 * helper.
 */
package com.welvenor.reinvent24sata.pieceLandingPage.di;

import androidx.lifecycle.ViewModel;

import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingPagePieceModule_ViewModelFactory implements Factory<ViewModel> {
  private final LandingPagePieceModule module;

  private final Provider<LandingPagePieceViewModel> pieceViewModelProvider;

  public LandingPagePieceModule_ViewModelFactory(LandingPagePieceModule module,
      Provider<LandingPagePieceViewModel> pieceViewModelProvider) {
    this.module = module;
    this.pieceViewModelProvider = pieceViewModelProvider;
  }

  @Override
  public ViewModel get() {
    return viewModel(module, pieceViewModelProvider.get());
  }

  public static LandingPagePieceModule_ViewModelFactory create(LandingPagePieceModule module,
      Provider<LandingPagePieceViewModel> pieceViewModelProvider) {
    return new LandingPagePieceModule_ViewModelFactory(module, pieceViewModelProvider);
  }

  public static ViewModel viewModel(LandingPagePieceModule instance,
      LandingPagePieceViewModel pieceViewModel) {
    // If the module method returns null, a NullPointerException with this message is raised
    // instead of the null being returned.
    return Preconditions.checkNotNull(instance.viewModel(pieceViewModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
