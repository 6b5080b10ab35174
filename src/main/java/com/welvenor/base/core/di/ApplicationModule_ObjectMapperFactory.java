/*
 * Exposes ApplicationModule.objectMapper as a Factory. Each get asks the module again, and a null
 * from the module throws a NullPointerException instead of being returned.
 */
package com.welvenor.base.core.di;

import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ObjectMapperFactory implements Factory<ObjectMapper> {
  private final ApplicationModule module;

  public ApplicationModule_ObjectMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ObjectMapper get() {
    return objectMapper(module);
  }

  public static ApplicationModule_ObjectMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ObjectMapperFactory(module);
  }

  /**
   * Any reuse of one mapper depends on the module or the component, since this method stores
   * nothing.
   */
  public static ObjectMapper objectMapper(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.objectMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
