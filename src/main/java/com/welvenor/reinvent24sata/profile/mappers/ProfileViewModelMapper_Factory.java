/*
 * Assembles a ProfileViewModelMapper from seven section mappers in this package plus the feed's
 * CouponsCardMapper and a FormatDate. Every dependency is held as a provider and is resolved only
 * when get runs, so building the factory builds no mapper. get resolves all nine providers and
 * passes them to newInstance, the one place that calls the ProfileViewModelMapper constructor. The
 * parameter order in the constructor, create, get and newInstance must stay in step.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.reinvent24sata.feed.mappers.CouponsCardMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModelMapper_Factory implements Factory<ProfileViewModelMapper> {
  /**
   * The providers are stored in the order the ProfileViewModelMapper constructor takes them, which
   * keeps get and newInstance easy to check against each other.
   */
  private final Provider<NameAndImageViewModelMapper> nameAndImageViewModelMapperProvider;

  private final Provider<LoginInfoViewModelMapper> loginInfoViewModelMapperProvider;

  private final Provider<BanCardsViewModelMapper> banCardsViewModelMapperProvider;

  private final Provider<BasicInfoViewModelMapper> basicInfoViewModelMapperProvider;

  private final Provider<AdTargetingViewModelMapper> adTargetingViewModelMapperProvider;

  private final Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider;

  private final Provider<DeleteAccountViewModelMapper> deleteAccountViewModelMapperProvider;

  /**
   * CouponsCardMapper comes from the feed mappers package, so this factory depends on that
   * package's binding as well as on this one's.
   */
  private final Provider<CouponsCardMapper> couponsCardMapperProvider;

  private final Provider<FormatDate> formatDateProvider;

  /**
   * Only stores the providers and calls no get. A dependency that fails to build therefore
   * surfaces on the first get, not when the factory is created.
   */
  public ProfileViewModelMapper_Factory(
      Provider<NameAndImageViewModelMapper> nameAndImageViewModelMapperProvider,
      Provider<LoginInfoViewModelMapper> loginInfoViewModelMapperProvider,
      Provider<BanCardsViewModelMapper> banCardsViewModelMapperProvider,
      Provider<BasicInfoViewModelMapper> basicInfoViewModelMapperProvider,
      Provider<AdTargetingViewModelMapper> adTargetingViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider,
      Provider<DeleteAccountViewModelMapper> deleteAccountViewModelMapperProvider,
      Provider<CouponsCardMapper> couponsCardMapperProvider,
      Provider<FormatDate> formatDateProvider) {
    this.nameAndImageViewModelMapperProvider = nameAndImageViewModelMapperProvider;
    this.loginInfoViewModelMapperProvider = loginInfoViewModelMapperProvider;
    this.banCardsViewModelMapperProvider = banCardsViewModelMapperProvider;
    this.basicInfoViewModelMapperProvider = basicInfoViewModelMapperProvider;
    this.adTargetingViewModelMapperProvider = adTargetingViewModelMapperProvider;
    this.weatherForecastViewModelMapperProvider = weatherForecastViewModelMapperProvider;
    this.deleteAccountViewModelMapperProvider = deleteAccountViewModelMapperProvider;
    this.couponsCardMapperProvider = couponsCardMapperProvider;
    this.formatDateProvider = formatDateProvider;
  }

  @Override
  public ProfileViewModelMapper get() {
    // Java evaluates arguments left to right, so the nine providers are resolved in the order
    // written, name-and-image first and FormatDate last. Each call yields a new
    // ProfileViewModelMapper, while whether the nested mappers are new or shared depends on their
    // own providers.
    return newInstance(nameAndImageViewModelMapperProvider.get(),
        loginInfoViewModelMapperProvider.get(), banCardsViewModelMapperProvider.get(),
        basicInfoViewModelMapperProvider.get(), adTargetingViewModelMapperProvider.get(),
        weatherForecastViewModelMapperProvider.get(), deleteAccountViewModelMapperProvider.get(),
        couponsCardMapperProvider.get(), formatDateProvider.get());
  }

  /**
   * Returns a new factory around the given providers on each call; no provider is resolved until
   * get.
   */
  public static ProfileViewModelMapper_Factory create(
      Provider<NameAndImageViewModelMapper> nameAndImageViewModelMapperProvider,
      Provider<LoginInfoViewModelMapper> loginInfoViewModelMapperProvider,
      Provider<BanCardsViewModelMapper> banCardsViewModelMapperProvider,
      Provider<BasicInfoViewModelMapper> basicInfoViewModelMapperProvider,
      Provider<AdTargetingViewModelMapper> adTargetingViewModelMapperProvider,
      Provider<WeatherForecastViewModelMapper> weatherForecastViewModelMapperProvider,
      Provider<DeleteAccountViewModelMapper> deleteAccountViewModelMapperProvider,
      Provider<CouponsCardMapper> couponsCardMapperProvider,
      Provider<FormatDate> formatDateProvider) {
    return new ProfileViewModelMapper_Factory(nameAndImageViewModelMapperProvider,
        loginInfoViewModelMapperProvider, banCardsViewModelMapperProvider,
        basicInfoViewModelMapperProvider, adTargetingViewModelMapperProvider,
        weatherForecastViewModelMapperProvider, deleteAccountViewModelMapperProvider,
        couponsCardMapperProvider, formatDateProvider);
  }

  /**
   * Usable without providers when all nine collaborators are already at hand. It passes them
   * unchanged, in the same order, to the constructor.
   */
  public static ProfileViewModelMapper newInstance(
      NameAndImageViewModelMapper nameAndImageViewModelMapper,
      LoginInfoViewModelMapper loginInfoViewModelMapper,
      BanCardsViewModelMapper banCardsViewModelMapper,
      BasicInfoViewModelMapper basicInfoViewModelMapper,
      AdTargetingViewModelMapper adTargetingViewModelMapper,
      WeatherForecastViewModelMapper weatherForecastViewModelMapper,
      DeleteAccountViewModelMapper deleteAccountViewModelMapper,
      CouponsCardMapper couponsCardMapper, FormatDate formatDate) {
    return new ProfileViewModelMapper(nameAndImageViewModelMapper, loginInfoViewModelMapper,
        banCardsViewModelMapper, basicInfoViewModelMapper, adTargetingViewModelMapper,
        weatherForecastViewModelMapper, deleteAccountViewModelMapper, couponsCardMapper,
        formatDate);
  }
}
