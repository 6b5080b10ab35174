/*
 * Builds BlockedUserMapper objects around a DateMapper, which is resolved from its provider each
 * time get runs. create stores the provider without resolving it. newInstance constructs the
 * mapper directly from a DateMapper already in hand.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.core.utils.mappers.DateMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUserMapper_Factory implements Factory<BlockedUserMapper> {
  private final Provider<DateMapper> dateMapperProvider;

  public BlockedUserMapper_Factory(Provider<DateMapper> dateMapperProvider) {
    this.dateMapperProvider = dateMapperProvider;
  }

  @Override
  public BlockedUserMapper get() {
    // A new BlockedUserMapper is made on every call; this factory keeps no instance.
    return newInstance(dateMapperProvider.get());
  }

  public static BlockedUserMapper_Factory create(Provider<DateMapper> dateMapperProvider) {
    return new BlockedUserMapper_Factory(dateMapperProvider);
  }

  public static BlockedUserMapper newInstance(DateMapper dateMapper) {
    return new BlockedUserMapper(dateMapper);
  }
}
