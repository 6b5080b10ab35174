/*
 * Assembles a UserMapper from six collaborators: date parsing and formatting, image variants, a
 * WeatherLocationMapper, a ban mapper and the Dictionary. The providers are stored at
 * construction, and get resolves all six in constructor order and hands them to newInstance, the
 * only place the UserMapper constructor is called here. The WeatherLocationMapper it needs has its
 * own factory, which in turn needs a WeatherForecastMapper and a lazily resolved locations
 * repository.
 */
package com.welvenor.reinvent24sata.feed.mappers;

import com.welvenor.base.core.utils.FormatDate;
import com.welvenor.base.core.utils.mappers.DateMapper;
import com.welvenor.base.translations.Dictionary;
import com.welvenor.reinvent24sata.profile.mappers.UserBanMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserMapper_Factory implements Factory<UserMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  private final Provider<FormatDate> formatDateProvider;

  private final Provider<ImageVariantsMapper> imageVariantsMapperProvider;

  // Although named for a location mapper, this provider supplies a WeatherLocationMapper, so
  // building a UserMapper also builds that mapper's dependencies.
  private final Provider<WeatherLocationMapper> locationMapperProvider;

  private final Provider<UserBanMapper> userBanMapperProvider;

  private final Provider<Dictionary> dictionaryProvider;

  public UserMapper_Factory(Provider<DateMapper> dateMapperProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<WeatherLocationMapper> locationMapperProvider,
      Provider<UserBanMapper> userBanMapperProvider, Provider<Dictionary> dictionaryProvider) {
    this.dateMapperProvider = dateMapperProvider;
    this.formatDateProvider = formatDateProvider;
    this.imageVariantsMapperProvider = imageVariantsMapperProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.userBanMapperProvider = userBanMapperProvider;
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public UserMapper get() {
    // Java evaluates arguments left to right, so the providers are asked in the order date mapper,
    // date formatter, image variants, location, ban, dictionary; if one throws, the later ones are
    // never asked and no UserMapper is built.
    return newInstance(dateMapperProvider.get(), formatDateProvider.get(), imageVariantsMapperProvider.get(), locationMapperProvider.get(), userBanMapperProvider.get(), dictionaryProvider.get());
  }

  public static UserMapper_Factory create(Provider<DateMapper> dateMapperProvider,
      Provider<FormatDate> formatDateProvider,
      Provider<ImageVariantsMapper> imageVariantsMapperProvider,
      Provider<WeatherLocationMapper> locationMapperProvider,
      Provider<UserBanMapper> userBanMapperProvider, Provider<Dictionary> dictionaryProvider) {
    return new UserMapper_Factory(dateMapperProvider, formatDateProvider, imageVariantsMapperProvider, locationMapperProvider, userBanMapperProvider, dictionaryProvider);
  }

  public static UserMapper newInstance(DateMapper dateMapper, FormatDate formatDate,
      ImageVariantsMapper imageVariantsMapper, WeatherLocationMapper locationMapper,
      UserBanMapper userBanMapper, Dictionary dictionary) {
    return new UserMapper(dateMapper, formatDate, imageVariantsMapper, locationMapper, userBanMapper, dictionary);
  }
}
