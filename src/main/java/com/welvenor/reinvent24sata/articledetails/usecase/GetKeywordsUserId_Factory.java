/*
 * Builds GetKeywordsUserId from a UserSessionManager, resolving the manager from its provider each
 * time get() runs.
 */
package com.welvenor.reinvent24sata.articledetails.usecase;

import com.welvenor.reinvent24sata.authorization.core.UserSessionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetKeywordsUserId_Factory implements Factory<GetKeywordsUserId> {
  private final Provider<UserSessionManager> userSessionManagerProvider;

  public GetKeywordsUserId_Factory(Provider<UserSessionManager> userSessionManagerProvider) {
    this.userSessionManagerProvider = userSessionManagerProvider;
  }

  @Override
  public GetKeywordsUserId get() {
    // The manager is fetched on every call, so whether two GetKeywordsUserId objects share one
    // manager depends on how that provider is bound.
    return newInstance(userSessionManagerProvider.get());
  }

  public static GetKeywordsUserId_Factory create(
      Provider<UserSessionManager> userSessionManagerProvider) {
    return new GetKeywordsUserId_Factory(userSessionManagerProvider);
  }

  public static GetKeywordsUserId newInstance(UserSessionManager userSessionManager) {
    return new GetKeywordsUserId(userSessionManager);
  }
}
