/*
 * Registers a subcomponent for AuthorizationOptionsFragment, configured by
 * AuthorizationOptionsModule and scoped with @PerFragment. Its factory is entered in the
 * class-keyed injector map, so the dispatching injector can create the subcomponent for that
 * fragment.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.di.AuthorizationOptionsModule;
import com.welvenor.reinvent24sata.authorization.authorizationoptions.view.AuthorizationOptionsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindAuthorizationOptions.AuthorizationOptionsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindAuthorizationOptions {
  private ApplicationComponentInjector_BindAuthorizationOptions() {
  }

  @Binds
  @IntoMap
  @ClassKey(AuthorizationOptionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AuthorizationOptionsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = AuthorizationOptionsModule.class)
  @PerFragment
  public interface AuthorizationOptionsFragmentSubcomponent extends AndroidInjector<AuthorizationOptionsFragment> {
    /**
     * The create method inherited from AndroidInjector.Factory receives the fragment being
     * injected and binds it as an instance. Bindings in AuthorizationOptionsModule can therefore
     * depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AuthorizationOptionsFragment> {
    }
  }
}
