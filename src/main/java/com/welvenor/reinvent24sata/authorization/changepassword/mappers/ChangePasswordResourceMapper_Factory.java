/*
 * Creates ChangePasswordResourceMapper, which takes no dependencies, so one shared factory object
 * serves all callers.
 */
package com.welvenor.reinvent24sata.authorization.changepassword.mappers;

import dagger.internal.Factory;

public final class ChangePasswordResourceMapper_Factory implements Factory<ChangePasswordResourceMapper> {
  /**
   * Stateless, so create always returns this single instance; get still constructs a fresh mapper
   * per call.
   */
  private static final ChangePasswordResourceMapper_Factory INSTANCE = new ChangePasswordResourceMapper_Factory();

  @Override
  public ChangePasswordResourceMapper get() {
    return new ChangePasswordResourceMapper();
  }

  public static ChangePasswordResourceMapper_Factory create() {
    return INSTANCE;
  }

  public static ChangePasswordResourceMapper newInstance() {
    return new ChangePasswordResourceMapper();
  }
}
