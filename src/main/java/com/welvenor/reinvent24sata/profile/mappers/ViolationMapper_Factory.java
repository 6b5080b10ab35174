/*
 * Builds ViolationMapper objects around a ViolationTypeMapper taken from its provider at each get
 * call. create wraps that provider, and newInstance constructs the mapper directly from an
 * instance in hand.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViolationMapper_Factory implements Factory<ViolationMapper> {
  private final Provider<ViolationTypeMapper> violationTypeMapperProvider;

  public ViolationMapper_Factory(Provider<ViolationTypeMapper> violationTypeMapperProvider) {
    this.violationTypeMapperProvider = violationTypeMapperProvider;
  }

  @Override
  public ViolationMapper get() {
    // Every call returns a new ViolationMapper; any sharing of the type mapper comes from the
    // provider.
    return newInstance(violationTypeMapperProvider.get());
  }

  public static ViolationMapper_Factory create(
      Provider<ViolationTypeMapper> violationTypeMapperProvider) {
    return new ViolationMapper_Factory(violationTypeMapperProvider);
  }

  public static ViolationMapper newInstance(ViolationTypeMapper violationTypeMapper) {
    return new ViolationMapper(violationTypeMapper);
  }
}
