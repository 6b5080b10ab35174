/*
 * Builds BlockedUsersViewModelMapper objects from a Dictionary taken from its provider at each get
 * call. create only wraps the provider, so no Dictionary is requested until a mapper is actually
 * needed. newInstance is the lone constructor call.
 */
package com.welvenor.reinvent24sata.profile.mappers;

import com.welvenor.base.translations.Dictionary;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockedUsersViewModelMapper_Factory implements Factory<BlockedUsersViewModelMapper> {
  private final Provider<Dictionary> dictionaryProvider;

  public BlockedUsersViewModelMapper_Factory(Provider<Dictionary> dictionaryProvider) {
    this.dictionaryProvider = dictionaryProvider;
  }

  @Override
  public BlockedUsersViewModelMapper get() {
    // Each call returns a fresh mapper; any sharing comes from the Dictionary provider.
    return newInstance(dictionaryProvider.get());
  }

  public static BlockedUsersViewModelMapper_Factory create(Provider<Dictionary> dictionaryProvider) {
    return new BlockedUsersViewModelMapper_Factory(dictionaryProvider);
  }

  public static BlockedUsersViewModelMapper newInstance(Dictionary dictionary) {
    return new BlockedUsersViewModelMapper(dictionary);
  }
}
