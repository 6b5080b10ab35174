/*
 * Injects NotificationsFragment on request: the dispatching injector finds the factory bound here
 * under the fragment's class, creates a NotificationsFragmentSubcomponent with
 * NotificationsModule's bindings and uses it to set the fragment's injected fields.
 */
package com.welvenor.base.core.di;

import com.welvenor.android.common.di.scope.PerFragment;
import com.welvenor.reinvent24sata.notifications.di.NotificationsModule;
import com.welvenor.reinvent24sata.notifications.view.NotificationsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers the subcomponent that injects NotificationsFragment and puts its factory into the class-keyed
 * injector map read by the dispatching injector.
 */
@Module(
    subcomponents = {
        ApplicationComponentInjector_BindNotificationsFragment.NotificationsFragmentSubcomponent.class
    }
)
public abstract class ApplicationComponentInjector_BindNotificationsFragment {
  // Holds declarations only, and Dagger never creates this class.
  private ApplicationComponentInjector_BindNotificationsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(NotificationsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NotificationsFragmentSubcomponent.Factory builder);

  // Scoped to @PerFragment, which matches the lifetime of one injected fragment.
  @Subcomponent(modules = NotificationsModule.class)
  @PerFragment
  public interface NotificationsFragmentSubcomponent extends AndroidInjector<NotificationsFragment> {
    /**
     * Dagger generates this factory, and its inherited create(fragment) builds one subcomponent
     * per call.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationsFragment> {
    }
  }
}
