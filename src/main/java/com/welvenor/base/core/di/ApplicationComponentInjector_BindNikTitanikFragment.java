/*
 * Connects NikTitanikFragment to Dagger: on injection, the dispatching injector fetches the
 * factory bound here under the fragment's class, makes a NikTitanikFragmentSubcomponent from
 * NikTitanikModule and injects the fragment with it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.di.NikTitanikModule;
import com.welvenor.reinvent24sata.nikTitanikLandingPage.view.NikTitanikFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NikTitanikFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindNikTitanikFragment.NikTitanikFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindNikTitanikFragment {
  // It is never instantiated, because Dagger only reads the annotated declarations.
  private ApplicationComponentInjector_BindNikTitanikFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NikTitanikFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NikTitanikFragmentSubcomponent.Factory builder);

  // Each injection makes a new subcomponent, so @PerFragment objects from NikTitanikModule are not
  // shared between two fragments.
  @Subcomponent(modules = NikTitanikModule.class)
  @PerFragment
  public interface NikTitanikFragmentSubcomponent extends AndroidInjector<NikTitanikFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NikTitanikFragment> {
    }
  }
}
