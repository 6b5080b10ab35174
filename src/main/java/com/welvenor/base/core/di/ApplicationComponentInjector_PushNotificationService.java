/*
 * Declares a subcomponent that injects the members of PushNotificationService, and adds its
 * factory to the class-keyed injector map. This lets the service obtain its injector from its own
 * class when it is created.
 */
package com.welvenor.base.core.di;

import com.welvenor.base.core.notifications.PushNotificationService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is implemented by Dagger as follows:
 *
 * <ul>
 *   <li><em>Subcomponent:</em> {@link PushNotificationServiceSubcomponent}
 * </ul>
 */
@dagger.Module(subcomponents = ApplicationComponentInjector_PushNotificationService.PushNotificationServiceSubcomponent.class)
public abstract class ApplicationComponentInjector_PushNotificationService {
  private ApplicationComponentInjector_PushNotificationService() {}

  /**
   * Has no scope annotation, so it can hold no scoped bindings; each injection builds a new
   * subcomponent.
   */
  @Subcomponent
  public interface PushNotificationServiceSubcomponent
      extends AndroidInjector<PushNotificationService> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PushNotificationService> {}
  }

  /**
   * Maps the PushNotificationService class key to this factory; a duplicate key for the same class
   * would fail at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(PushNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationServiceSubcomponent.Factory builder);
}
