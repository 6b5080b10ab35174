/*
 * Makes Attachments objects, which need no dependencies; create() returns one shared factory,
 * while get() and newInstance() each build a new Attachments.
 */
package com.welvenor.reinvent24sata.ugc.usecase;

import dagger.internal.Factory;

public final class Attachments_Factory implements Factory<Attachments> {
  private static final Attachments_Factory INSTANCE = new Attachments_Factory();

  @Override
  public Attachments get() {
    return new Attachments();
  }

  public static Attachments_Factory create() {
    return INSTANCE;
  }

  public static Attachments newInstance() {
    return new Attachments();
  }
}
