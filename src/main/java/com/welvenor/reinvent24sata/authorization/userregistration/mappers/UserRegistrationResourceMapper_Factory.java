/*
 * Supplies UserRegistrationResourceMapper instances, which need no dependencies. create() always
 * hands out one shared factory object, while each get() still builds a new mapper.
 */
package com.welvenor.reinvent24sata.authorization.userregistration.mappers;

import dagger.internal.Factory;

public final class UserRegistrationResourceMapper_Factory implements Factory<UserRegistrationResourceMapper> {
  /**
   * The factory holds no state, so this single instance can serve every caller.
   */
  private static final UserRegistrationResourceMapper_Factory INSTANCE = new UserRegistrationResourceMapper_Factory();

  @Override
  public UserRegistrationResourceMapper get() {
    return newInstance();
  }

  public static UserRegistrationResourceMapper_Factory create() {
    return INSTANCE;
  }

  public static UserRegistrationResourceMapper newInstance() {
    return new UserRegistrationResourceMapper();
  }
}
