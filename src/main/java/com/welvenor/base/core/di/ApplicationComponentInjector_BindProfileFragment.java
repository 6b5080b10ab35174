/*
 * Hands ProfileFragment its dependencies: on injection, the dispatching injector looks up the
 * factory bound here by the fragment's class, makes a ProfileFragmentSubcomponent containing
 * ProfileModule and injects the fragment's fields from it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.profile.di.ProfileModule;
import com.welvenor.reinvent24sata.profile.view.ProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects ProfileFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindProfileFragment.ProfileFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindProfileFragment {
  private ApplicationComponentInjector_BindProfileFragment() {
  }

  // @Binds uses the Dagger-generated factory directly as the map value, so no provider method is
  // written.
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  // @PerFragment bindings in ProfileModule are kept once per injected fragment.
  @Subcomponent(modules = ProfileModule.class)
  @PerFragment
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {
    }
  }
}
