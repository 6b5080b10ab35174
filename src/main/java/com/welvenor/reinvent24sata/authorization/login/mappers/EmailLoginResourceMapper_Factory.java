/*
 * Creates EmailLoginResourceMapper objects, which need no dependencies; create always returns the
 * shared INSTANCE, while get builds a new mapper on each call through newInstance.
 */
package com.welvenor.reinvent24sata.authorization.login.mappers;

import dagger.internal.Factory;

public final class EmailLoginResourceMapper_Factory implements Factory<EmailLoginResourceMapper> {
  private static final EmailLoginResourceMapper_Factory INSTANCE = new EmailLoginResourceMapper_Factory();

  @Override
  public EmailLoginResourceMapper get() {
    return newInstance();
  }

  public static EmailLoginResourceMapper_Factory create() {
    return INSTANCE;
  }

  public static EmailLoginResourceMapper newInstance() {
    return new EmailLoginResourceMapper();
  }
}
