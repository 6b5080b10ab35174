/*
 * Declares the child injector graph for SplashActivity, built from SplashModule, and registers its
 * factory under SplashActivity's class. Injecting a SplashActivity then creates a fresh
 * subcomponent bound to that instance and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerActivity;
import com.welvenor.base.splash.di.SplashModule;
import com.welvenor.base.splash.view.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SplashActivity and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindSplashActivity.SplashActivitySubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindSplashActivity {
  private ApplicationComponentInjector_BindSplashActivity() {
  }

  // A second binding with the same class key in one component fails Dagger's build as a duplicate
  // map key.
  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent(modules = SplashModule.class)
  @PerActivity
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {
    }
  }
}
