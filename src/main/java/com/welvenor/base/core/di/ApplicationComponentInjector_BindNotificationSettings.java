/*
 * Lets NotificationSettingsFragment receive its dependencies: the dispatching injector looks up
 * the factory bound here by the fragment's class, creates a
 * NotificationSettingsFragmentSubcomponent built from NotificationSettingsModule and injects the
 * fragment's fields from it.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.settings.notificationsettings.di.NotificationSettingsModule;
import com.welvenor.reinvent24sata.settings.notificationsettings.view.NotificationSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationSettingsFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindNotificationSettings.NotificationSettingsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindNotificationSettings {
  private ApplicationComponentInjector_BindNotificationSettings() {
  }

  // Without this entry, injecting the fragment fails because no factory is found for its class.
  @Binds
  @IntoMap
  @ClassKey(NotificationSettingsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationSettingsFragmentSubcomponent.Factory builder);

  // @PerFragment bindings in NotificationSettingsModule are created once per subcomponent, that is
  // once per injected fragment.
  @Subcomponent(modules = NotificationSettingsModule.class)
  @PerFragment
  public interface NotificationSettingsFragmentSubcomponent extends AndroidInjector<NotificationSettingsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationSettingsFragment> {
    }
  }
}
