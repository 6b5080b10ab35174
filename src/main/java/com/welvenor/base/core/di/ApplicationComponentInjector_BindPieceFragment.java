/*
 * Prepares LandingPagePieceFragment for injection: the dispatching injector finds the factory
 * bound here by the fragment's class, builds a LandingPagePieceFragmentSubcomponent from
 * LandingPagePieceModule and injects the fragment through it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.pieceLandingPage.di.LandingPagePieceModule;
import com.welvenor.reinvent24sata.pieceLandingPage.view.LandingPagePieceFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects LandingPagePieceFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindPieceFragment.LandingPagePieceFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindPieceFragment {
  // It is never instantiated and only carries Dagger annotations.
  private ApplicationComponentInjector_BindPieceFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(LandingPagePieceFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      LandingPagePieceFragmentSubcomponent.Factory builder);

  // A fresh subcomponent per injection keeps @PerFragment objects from LandingPagePieceModule
  // separate for each fragment.
  @Subcomponent(modules = LandingPagePieceModule.class)
  @PerFragment
  public interface LandingPagePieceFragmentSubcomponent extends AndroidInjector<LandingPagePieceFragment> {
    /**
     * Implemented by Dagger, and create(fragment) is what the map entry calls.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LandingPagePieceFragment> {
    }
  }
}
