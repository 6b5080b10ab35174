/*
 * Declares the child injector graph for UgcInitialFragment, built from UgcModule, and registers
 * its factory under the fragment's class. Injecting a UgcInitialFragment then creates a
 * subcomponent bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.ugc.di.UgcModule;
import com.welvenor.reinvent24sata.ugc.view.initial.UgcInitialFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects UgcInitialFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindUgcFragment.UgcInitialFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindUgcFragment {
  private ApplicationComponentInjector_BindUgcFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UgcInitialFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UgcInitialFragmentSubcomponent.Factory builder);

  // UgcModule also backs other fragments' subcomponents. Each injection builds its own, so
  // PerFragment objects are not shared between fragments.
  @Subcomponent(modules = UgcModule.class)
  @PerFragment
  public interface UgcInitialFragmentSubcomponent extends AndroidInjector<UgcInitialFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UgcInitialFragment> {
    }
  }
}
