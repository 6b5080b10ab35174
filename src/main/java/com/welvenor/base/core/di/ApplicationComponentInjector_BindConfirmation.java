/*
 * Registers a @PerFragment subcomponent for ConfirmationFragment, backed by ConfirmationModule.
 * The subcomponent's factory is put into the class-keyed AndroidInjector factory map so the
 * dispatching injector can create the subcomponent on demand.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.confirmation.di.ConfirmationModule;
import com.welvenor.reinvent24sata.authorization.confirmation.view.ConfirmationFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindConfirmation.ConfirmationFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindConfirmation {
  private ApplicationComponentInjector_BindConfirmation() {
  }

  @Binds
  @IntoMap
  @ClassKey(ConfirmationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConfirmationFragmentSubcomponent.Factory builder);

  // ConfirmationModule's bindings are private to this subcomponent. Its @PerFragment-scoped
  // objects are created at most once per subcomponent instance.
  @Subcomponent(modules = ConfirmationModule.class)
  @PerFragment
  public interface ConfirmationFragmentSubcomponent extends AndroidInjector<ConfirmationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfirmationFragment> {
    }
  }
}
