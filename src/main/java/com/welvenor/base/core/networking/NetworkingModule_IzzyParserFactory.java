/*
 * Supplies the Izzy parser by passing a resource class array from a provider to
 * NetworkingModule.izzyParser and rejecting a null result. The array normally comes from
 * NetworkingModule_JsonApiResourcesFactory, which has the matching type.
 */
package com.welvenor.base.core.networking;

import com.welvenor.izzy.models.IzzyResource;
import com.welvenor.izzy.parser.Izzy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_IzzyParserFactory implements Factory<Izzy> {
  private final NetworkingModule module;

  private final Provider<Class<? extends IzzyResource>[]> resourcesProvider;

  public NetworkingModule_IzzyParserFactory(
      NetworkingModule module, Provider<Class<? extends IzzyResource>[]> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * The resource array is fetched from the provider on every call and not cached here. If the
   * module returns null, checkNotNull throws a NullPointerException with the quoted message.
   */
  @Override
  public Izzy get() {
    return Preconditions.checkNotNull(
        module.izzyParser(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkingModule_IzzyParserFactory create(NetworkingModule module,
      Provider<Class<? extends IzzyResource>[]> resourcesProvider) {
    return new NetworkingModule_IzzyParserFactory(module, resourcesProvider);
  }

  /**
   * Same null check as get(), for callers that already hold the module and the array.
   */
  public static Izzy izzyParser(NetworkingModule instance,
      Class<? extends IzzyResource>[] resources) {
    return Preconditions.checkNotNull(
        instance.izzyParser(resources), "Cannot return null from a non-@Nullable @Provides method");
  }
}
