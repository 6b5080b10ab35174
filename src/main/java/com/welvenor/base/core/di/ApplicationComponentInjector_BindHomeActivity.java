/*
 * Wires HomeActivity into injection: the dispatching injector finds the factory bound here by the
 * activity's class, builds a HomeActivitySubcomponent that includes HomeModule and injects the
 * activity's fields with it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerActivity;
import com.welvenor.reinvent24sata.home.di.HomeModule;
import com.welvenor.reinvent24sata.home.view.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects HomeActivity and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindHomeActivity.HomeActivitySubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindHomeActivity {
  private ApplicationComponentInjector_BindHomeActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  // Scoped @PerActivity rather than @PerFragment, so scoped bindings in HomeModule live once per
  // injected activity, held by its subcomponent.
  @Subcomponent(modules = HomeModule.class)
  @PerActivity
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    /**
     * Dagger implements this factory, and its create(activity) builds the subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {
    }
  }
}
