/*
 * Supplies UserLoginFragment's dependencies: when that fragment is injected, the dispatching
 * injector picks the factory bound here by its class, creates a UserLoginFragmentSubcomponent with
 * UserLoginModule's bindings and injects through it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.login.di.UserLoginModule;
import com.welvenor.reinvent24sata.authorization.login.view.UserLoginFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects UserLoginFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindLogin.UserLoginFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindLogin {
  private ApplicationComponentInjector_BindLogin() {
  }

  // @Binds maps the key to the Dagger-generated Factory, so no provider method is needed.
  @Binds
  @IntoMap
  @ClassKey(UserLoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      UserLoginFragmentSubcomponent.Factory builder);

  // Bindings scoped @PerFragment in UserLoginModule exist once per injected fragment.
  @Subcomponent(modules = UserLoginModule.class)
  @PerFragment
  public interface UserLoginFragmentSubcomponent extends AndroidInjector<UserLoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserLoginFragment> {
    }
  }
}
