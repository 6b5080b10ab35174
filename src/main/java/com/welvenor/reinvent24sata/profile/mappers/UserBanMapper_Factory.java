/*
 * Builds UserBanMapper objects from a ViolationTypeMapper and a DateMapper, each resolved from its
 * provider when get runs. create stores both providers without resolving them. newInstance is the
 * single constructor call, for use with already built collaborators.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserBanMapper_Factory implements Factory<UserBanMapper> {
  private final Provider<ViolationTypeMapper> violationTypeMapperProvider;

  private final Provider<DateMapper> dateMapperProvider;

  public UserBanMapper_Factory(Provider<ViolationTypeMapper> violationTypeMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    this.violationTypeMapperProvider = violationTypeMapperProvider;
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public UserBanMapper get() {
    // The ViolationTypeMapper is fetched before the DateMapper because arguments are evaluated
    // left to right. Each call makes a new UserBanMapper, and nothing is cached in this factory.
    return newInstance(violationTypeMapperProvider.get(), dateMapperProvider.get());
  }

  public static UserBanMapper_Factory create(
      Provider<ViolationTypeMapper> violationTypeMapperProvider,
      Provider<DateMapper> dateMapperProvider) {
    return new UserBanMapper_Factory(violationTypeMapperProvider, dateMapperProvider);
  }

  public static UserBanMapper newInstance(ViolationTypeMapper violationTypeMapper,
      DateMapper dateMapper) {
    return new UserBanMapper(violationTypeMapper, dateMapper);
  }
}
