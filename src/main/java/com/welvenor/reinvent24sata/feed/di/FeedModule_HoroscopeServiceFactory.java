/*
 * Gives out the HoroscopeService binding. It passes a HoroscopeServiceImpl from its provider
 * through FeedModule.horoscopeService and rejects a null result, so callers depend on the service
 * interface.
 */
package com.welvenor.reinvent24sata.feed.di;

import com.welvenor.reinvent24sata.feed.service.HoroscopeService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps the module and the provider for the concrete service; get() uses both on every call.
 */
public final class FeedModule_HoroscopeServiceFactory implements Factory<HoroscopeService> {
  private final FeedModule module;

  private final Provider<HoroscopeServiceImpl> serviceProvider;

  public FeedModule_HoroscopeServiceFactory(FeedModule module,
      Provider<HoroscopeServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HoroscopeService get() {
    return horoscopeService(module, serviceProvider.get());
  }

  public static FeedModule_HoroscopeServiceFactory create(FeedModule module,
      Provider<HoroscopeServiceImpl> serviceProvider) {
    return new FeedModule_HoroscopeServiceFactory(module, serviceProvider);
  }

  /**
   * Wraps the module call with a non-null check; if the module returns null, it throws a
   * NullPointerException with the given message.
   */
  public static HoroscopeService horoscopeService(FeedModule instance,
      HoroscopeServiceImpl service) {
    return Preconditions.checkNotNull(instance.horoscopeService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
