/*
 * Hooks ChooseDateFragment into injection through a @PerFragment subcomponent that uses
 * ChooseDateModule. The subcomponent's factory is stored in the class-keyed map of AndroidInjector
 * factories.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.di.ChooseDateModule;
import com.welvenor.reinvent24sata.brainTeasers.chooseDate.view.ChooseDateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindChoseDateFragment.ChooseDateFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindChoseDateFragment {
  private ApplicationComponentInjector_BindChoseDateFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChooseDateFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChooseDateFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = ChooseDateModule.class)
  @PerFragment
  public interface ChooseDateFragmentSubcomponent extends AndroidInjector<ChooseDateFragment> {
    /**
     * The inherited create method receives the ChooseDateFragment being injected, so
     * ChooseDateModule bindings can use that fragment as an input.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseDateFragment> {
    }
  }
}
