/*
 * Declares the subcomponent that injects ChangePasswordFragment from ChangePasswordModule. It
 * binds that subcomponent's factory into the class-keyed map that dispatching injectors consult
 * when a fragment requests injection.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.authorization.changepassword.di.ChangePasswordModule;
import com.welvenor.reinvent24sata.authorization.changepassword.view.ChangePasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = {
        ApplicationComponentInjector_BindChangePassword.ChangePasswordFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindChangePassword {
  private ApplicationComponentInjector_BindChangePassword() {
  }

  @Binds
  @IntoMap
  @ClassKey(ChangePasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ChangePasswordFragmentSubcomponent.Factory builder);

  // Everything ChangePasswordModule provides is visible only within this subcomponent.
  // @PerFragment bindings live exactly as long as the subcomponent created for one injection.
  @Subcomponent(modules = ChangePasswordModule.class)
  @PerFragment
  public interface ChangePasswordFragmentSubcomponent extends AndroidInjector<ChangePasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangePasswordFragment> {
    }
  }
}
