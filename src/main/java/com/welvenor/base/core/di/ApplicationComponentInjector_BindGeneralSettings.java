/*
 * Gives GeneralSettingsFragment its dependencies: on injection, the dispatching injector finds
 * this module's factory by the fragment's class, creates a GeneralSettingsFragmentSubcomponent
 * holding GeneralSettingsModule's bindings and injects the fragment from it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.settings.generalsettings.di.GeneralSettingsModule;
import com.welvenor.reinvent24sata.settings.generalsettings.view.GeneralSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects GeneralSettingsFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindGeneralSettings.GeneralSettingsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindGeneralSettings {
  // Holds declarations only, so Dagger reads it and never creates an instance.
  private ApplicationComponentInjector_BindGeneralSettings() {
  }

  @Binds
  @IntoMap
  @ClassKey(GeneralSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GeneralSettingsFragmentSubcomponent.Factory builder);

  // Each injection gets a new subcomponent, so @PerFragment bindings are shared within one
  // fragment but not across fragments.
  @Subcomponent(modules = GeneralSettingsModule.class)
  @PerFragment
  public interface GeneralSettingsFragmentSubcomponent extends AndroidInjector<GeneralSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<GeneralSettingsFragment> {
    }
  }
}
