/*
 * Declares the child injector graph for UgcNewsFormFragment, built from UgcModule, and registers
 * its factory under the fragment's class. Injecting a UgcNewsFormFragment then creates a
 * subcomponent bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.ugc.di.UgcModule;
import com.welvenor.reinvent24sata.ugc.view.news.UgcNewsFormFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects UgcNewsFormFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindUserNewsFormFragment.UgcNewsFormFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindUserNewsFormFragment {
  private ApplicationComponentInjector_BindUserNewsFormFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(UgcNewsFormFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UgcNewsFormFragmentSubcomponent.Factory builder);

  // This is its own subcomponent of UgcModule, so PerFragment objects made here belong to one
  // news-form fragment and are not the ones a user-form or initial fragment receives.
  @Subcomponent(modules = UgcModule.class)
  @PerFragment
  public interface UgcNewsFormFragmentSubcomponent extends AndroidInjector<UgcNewsFormFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UgcNewsFormFragment> {
    }
  }
}
