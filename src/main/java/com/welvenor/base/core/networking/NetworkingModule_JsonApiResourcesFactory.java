/*
 * Exposes NetworkingModule.jsonApiResources() as a provider of IzzyResource class arrays, failing
 * fast when the module returns null.
 */
package com.welvenor.base.core.networking;

import com.welvenor.izzy.models.IzzyResource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingModule_JsonApiResourcesFactory implements Factory<Class<? extends IzzyResource>[]> {
  private final NetworkingModule module;

  public NetworkingModule_JsonApiResourcesFactory(NetworkingModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on each get(), so any caching depends on the module. A null array ends
   * in a NullPointerException, while an empty array passes the check.
   */
  @Override
  public Class<? extends IzzyResource>[] get() {
    return Preconditions.checkNotNull(
        module.jsonApiResources(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_JsonApiResourcesFactory create(NetworkingModule module) {
    return new NetworkingModule_JsonApiResourcesFactory(module);
  }

  public static Class<? extends IzzyResource>[] jsonApiResources(NetworkingModule instance) {
    return Preconditions.checkNotNull(
        instance.jsonApiResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
