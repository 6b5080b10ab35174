/*
 * Builds RefreshTokenDataResourceMapper objects with the no-argument constructor, and every call
 * to get() or newInstance() returns a new mapper.
 */
package com.welvenor.reinvent24sata.authorization.core.mappers;

import dagger.internal.Factory;

public final class RefreshTokenDataResourceMapper_Factory implements Factory<RefreshTokenDataResourceMapper> {
  @Override
  public RefreshTokenDataResourceMapper get() {
    return newInstance();
  }

  public static RefreshTokenDataResourceMapper_Factory create() {
    // Returns the single factory held in InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static RefreshTokenDataResourceMapper newInstance() {
    return new RefreshTokenDataResourceMapper();
  }

  /**
   * The nested holder class is only initialised when INSTANCE is first read, so the shared factory
   * is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final RefreshTokenDataResourceMapper_Factory INSTANCE = new RefreshTokenDataResourceMapper_Factory();
  }
}
