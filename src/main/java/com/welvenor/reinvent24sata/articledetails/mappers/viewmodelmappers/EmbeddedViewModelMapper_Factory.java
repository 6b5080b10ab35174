/*
 * Supplies EmbeddedViewModelMapper objects through a single factory object, because the mapper's
 * constructor takes no arguments.
 */
package com.welvenor.reinvent24sata.articledetails.mappers.viewmodelmappers;

import dagger.internal.Factory;

public final class EmbeddedViewModelMapper_Factory implements Factory<EmbeddedViewModelMapper> {
  /**
   * Every create call returns this same instance, since the factory holds no state. get still
   * builds a new mapper each time.
   */
  private static final EmbeddedViewModelMapper_Factory INSTANCE = new EmbeddedViewModelMapper_Factory();

  @Override
  public EmbeddedViewModelMapper get() {
    return newInstance();
  }

  public static EmbeddedViewModelMapper_Factory create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link EmbeddedViewModelMapper#EmbeddedViewModelMapper}.
   */
  public static EmbeddedViewModelMapper newInstance() {
    return new EmbeddedViewModelMapper();
  }
}
