/*
 * Declares the child injector graph for SubscriptionSettingsFragment, built from
 * SubscriptionSettingsModule, and registers its factory under the fragment's class. Injecting a
 * SubscriptionSettingsFragment looks up the factory by the instance's class, creates a
 * subcomponent bound to that fragment and fills its @Inject members.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.di.SubscriptionSettingsModule;
import com.welvenor.reinvent24sata.settings.subscriptionsettings.view.SubscriptionSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects SubscriptionSettingsFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindSubscriptionSettings.SubscriptionSettingsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindSubscriptionSettings {
  private ApplicationComponentInjector_BindSubscriptionSettings() {
  }

  @Binds
  @IntoMap
  @ClassKey(SubscriptionSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SubscriptionSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SubscriptionSettingsModule.class)
  @PerFragment
  public interface SubscriptionSettingsFragmentSubcomponent extends AndroidInjector<SubscriptionSettingsFragment> {
    /**
     * create takes the fragment instance and binds it into the new graph, so the module's
     * providers can depend on the fragment itself.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SubscriptionSettingsFragment> {
    }
  }
}
