/*
 * Supplies UserProfileMentionableMapper, which takes no arguments; create() returns one shared
 * static factory, while get() and newInstance() build a new mapper on each call.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class UserProfileMentionableMapper_Factory implements Factory<UserProfileMentionableMapper> {
  private static final UserProfileMentionableMapper_Factory INSTANCE = new UserProfileMentionableMapper_Factory();

  @Override
  public UserProfileMentionableMapper get() {
    return newInstance();
  }

  public static UserProfileMentionableMapper_Factory create() {
    return INSTANCE;
  }

  public static UserProfileMentionableMapper newInstance() {
    return new UserProfileMentionableMapper();
  }
}
