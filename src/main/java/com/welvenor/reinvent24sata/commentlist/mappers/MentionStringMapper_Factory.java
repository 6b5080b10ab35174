/*
 * Builds MentionStringMapper objects for Dagger, each taking a UserSessionManager resolved from
 * the stored provider when get runs.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MentionStringMapper_Factory implements Factory<MentionStringMapper> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public MentionStringMapper_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public MentionStringMapper get() {
    // The session manager is fetched on each call, so each mapper receives what the provider
    // returns at that moment.
    return newInstance(userSessionManagerProvider.get());
  }

  public static MentionStringMapper_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new MentionStringMapper_Factory(userSessionManagerProvider);
  }

  public static MentionStringMapper newInstance(UserSessionManager userSessionManager) {
    return new MentionStringMapper(userSessionManager);
  }
}
