/*
 * Supplies MentionUserProfileMapper objects: create always returns the single factory in
 * InstanceHolder, while get and newInstance each construct a new mapper.
 */
package com.welvenor.reinvent24sata.commentlist.mappers;

import dagger.internal.Factory;

public final class MentionUserProfileMapper_Factory implements Factory<MentionUserProfileMapper> {
  @Override
  public MentionUserProfileMapper get() {
    return newInstance();
  }

  public static MentionUserProfileMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MentionUserProfileMapper newInstance() {
    return new MentionUserProfileMapper();
  }

  private static final class InstanceHolder {
    private static final MentionUserProfileMapper_Factory INSTANCE = new MentionUserProfileMapper_Factory();
  }
}
