/*
 * Supplies ProfileRepositoryImpl objects to Dagger by combining four providers: network service,
 * authentication service, user mapper and violation mapper. The providers are kept unresolved
 * until get(), so building this factory does not force any of the four dependencies to exist yet.
 * create() and the constructor take the same four providers in the same order. newInstance is the
 * one path to the repository constructor, used both by get() and by any caller that already holds
 * the dependencies.
 */
package com.welvenor.reinvent24sata.profile.repository;

import com.welvenor.base.core.networking.NetworkService;
import com.welvenor.reinvent24sata.authorization.core.AuthenticationService;
import com.welvenor.reinvent24sata.feed.mappers.UserMapper;
import com.welvenor.reinvent24sata.profile.mappers.ViolationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileRepositoryImpl_Factory implements Factory<ProfileRepositoryImpl> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<UserMapper> userMapperProvider;

  private final Provider<ViolationMapper> violationMapperProvider;

  public ProfileRepositoryImpl_Factory(Provider<NetworkService> networkServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserMapper> userMapperProvider, Provider<ViolationMapper> violationMapperProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.userMapperProvider = userMapperProvider;
    this.violationMapperProvider = violationMapperProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // Arguments must stay in the order newInstance declares. The four types are all distinct, so a
    // swap fails to compile rather than passing the wrong service.
    return newInstance(networkServiceProvider.get(), authenticationServiceProvider.get(), userMapperProvider.get(), violationMapperProvider.get());
  }

  // Returns a fresh factory on each call. Two factories built from the same providers still
  // produce separate repositories from get().
  public static ProfileRepositoryImpl_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<UserMapper> userMapperProvider, Provider<ViolationMapper> violationMapperProvider) {
    return new ProfileRepositoryImpl_Factory(networkServiceProvider, authenticationServiceProvider, userMapperProvider, violationMapperProvider);
  }

  // Lets code that already has concrete dependencies build a repository without going through any
  // Provider.
  public static ProfileRepositoryImpl newInstance(NetworkService networkService,
      AuthenticationService authenticationService, UserMapper userMapper,
      ViolationMapper violationMapper) {
    return new ProfileRepositoryImpl(networkService, authenticationService, userMapper, violationMapper);
  }
}
