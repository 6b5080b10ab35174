/*
 * Supplies Resources from ApplicationModule.resources, calling the module on every get. A null
 * from the module throws a NullPointerException rather than being passed on.
 */
package com.welvenor.base.core.di;

import android.content.res.Resources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return resources(module);
  }

  public static ApplicationModule_ResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ResourcesFactory(module);
  }

  public static Resources resources(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.resources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
