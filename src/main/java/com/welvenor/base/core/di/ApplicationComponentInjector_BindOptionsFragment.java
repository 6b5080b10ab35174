/*
 * Provides OptionsFragment's dependencies: when the fragment is injected, its class selects the
 * factory bound here, which creates an OptionsFragmentSubcomponent from OptionsModule, and the
 * dispatching injector then injects the fragment with it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.options.di.OptionsModule;
import com.welvenor.reinvent24sata.options.view.OptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects OptionsFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindOptionsFragment.OptionsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindOptionsFragment {
  private ApplicationComponentInjector_BindOptionsFragment() {
  }

  // The class key must be the exact runtime class, since the lookup uses the instance's own class
  // and ignores supertypes.
  @Binds
  @IntoMap
  @ClassKey(OptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OptionsFragmentSubcomponent.Factory builder);

  // Scoped bindings in OptionsModule live as long as this subcomponent.
  @Subcomponent(modules = OptionsModule.class)
  @PerFragment
  public interface OptionsFragmentSubcomponent extends AndroidInjector<OptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OptionsFragment> {
    }
  }
}
