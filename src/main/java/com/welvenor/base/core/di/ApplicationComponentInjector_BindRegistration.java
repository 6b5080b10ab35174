/*
 * Makes RegistrationFragment injectable: the dispatching injector selects the factory bound here
 * by the fragment's class, creates a RegistrationFragmentSubcomponent from RegistrationModule and
 * fills the fragment's injected fields with it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.userregistration.di.RegistrationModule;
import com.welvenor.reinvent24sata.authorization.userregistration.view.RegistrationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects RegistrationFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindRegistration.RegistrationFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindRegistration {
  // Holds declarations only and is never instantiated.
  private ApplicationComponentInjector_BindRegistration() {
  }

  @Binds
  @IntoMap
  @ClassKey(RegistrationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegistrationFragmentSubcomponent.Factory builder);

  // Each injection builds a new subcomponent, so @PerFragment objects from RegistrationModule
  // belong to one fragment.
  @Subcomponent(modules = RegistrationModule.class)
  @PerFragment
  public interface RegistrationFragmentSubcomponent extends AndroidInjector<RegistrationFragment> {
    /**
     * Dagger writes the implementation of this factory.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegistrationFragment> {
    }
  }
}
