/*
 * Exposes a HoroscopeServiceImpl as the HoroscopeService interface through
 * ArticleDetailsModule.horoscopeService. get() takes the implementation from its provider and
 * hands it to the static helper, which calls the module and refuses a null result.
 */
package com.welvenor.reinvent24sata.articledetails.di;

import com.welvenor.reinvent24sata.feed.service.HoroscopeService;
import com.welvenor.reinvent24sata.feed.service.HoroscopeServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleDetailsModule_HoroscopeServiceFactory implements Factory<HoroscopeService> {
  private final ArticleDetailsModule module;

  private final Provider<HoroscopeServiceImpl> serviceProvider;

  public ArticleDetailsModule_HoroscopeServiceFactory(ArticleDetailsModule module,
      Provider<HoroscopeServiceImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HoroscopeService get() {
    // The provider decides whether the service is a shared instance, and this factory keeps none.
    return horoscopeService(module, serviceProvider.get());
  }

  public static ArticleDetailsModule_HoroscopeServiceFactory create(ArticleDetailsModule module,
      Provider<HoroscopeServiceImpl> serviceProvider) {
    return new ArticleDetailsModule_HoroscopeServiceFactory(module, serviceProvider);
  }

  public static HoroscopeService horoscopeService(ArticleDetailsModule instance,
      HoroscopeServiceImpl service) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.horoscopeService(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
