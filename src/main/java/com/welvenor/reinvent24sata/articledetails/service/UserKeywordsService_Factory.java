/*
 * Creates UserKeywordsService objects with no dependencies, through one shared stateless factory.
 */
package com.welvenor.reinvent24sata.articledetails.service;

import dagger.internal.Factory;

public final class UserKeywordsService_Factory implements Factory<UserKeywordsService> {
  private static final UserKeywordsService_Factory INSTANCE = new UserKeywordsService_Factory();

  @Override
  public UserKeywordsService get() {
    // Returns a new UserKeywordsService on every call; the shared factory caches nothing.
    return newInstance();
  }

  public static UserKeywordsService_Factory create() {
    return INSTANCE;
  }

  public static UserKeywordsService newInstance() {
    return new UserKeywordsService();
  }
}
