/*
 * Declares the child injector graph for UgcUserFormFragment, built from UgcModule, and registers
 * its factory under the fragment's class. Injecting a UgcUserFormFragment then creates a
 * subcomponent bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.ugc.di.UgcModule;
import com.welvenor.reinvent24sata.ugc.view.form.UgcUserFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects UgcUserFormFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindUserFormFragment.UgcUserFormFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindUserFormFragment {
  private ApplicationComponentInjector_BindUserFormFragment() {
  }

  // Binding the factory as AndroidInjector.Factory<?> lets it sit in the one map shared by every
  // screen type, keyed by UgcUserFormFragment's class.
  @Binds
  @IntoMap
  @ClassKey(UgcUserFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UgcUserFormFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = UgcModule.class)
  @PerFragment
  public interface UgcUserFormFragmentSubcomponent extends AndroidInjector<UgcUserFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UgcUserFormFragment> {
    }
  }
}
